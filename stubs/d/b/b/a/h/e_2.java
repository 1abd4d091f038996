// Stand-in for Google Play services' Games entry (the library is not served): e is the games scope;
// a, b, c and d give a signed-in account's achievements, games, players and snapshots clients.
package d.b.b.a.h;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public class e_2 {
    public static final Scope e = new Scope("https://www.googleapis.com/auth/games_lite");

    public static a_2 a(Activity activity, GoogleSignInAccount account) {
        return new a_2(account);
    }

    public static f_2 b(Activity activity, GoogleSignInAccount account) {
        return new f_2();
    }

    public static k c(Activity activity, GoogleSignInAccount account) {
        return new k();
    }

    public static l d(Activity activity, GoogleSignInAccount account) {
        return new l(account);
    }
}
