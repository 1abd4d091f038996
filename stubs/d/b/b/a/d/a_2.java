// Stand-in for Google Play services' Drive entry (the library is not served): e is the scope of the
// app's own data folder, which holds saved games.
package d.b.b.a.d;

import com.google.android.gms.common.api.Scope;

public class a_2 {
    public static final Scope e = new Scope("https://www.googleapis.com/auth/drive.appdata");
}
