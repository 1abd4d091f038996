// Stand-in for Google Play services' GoogleApiAvailability (the library is not served): Play services
// count as present, so the check answers 0 (success).
package d.b.b.a.c;

import android.content.Context;

public class c_2 {
    public static final c_2 c_4 = new c_2();

    public int a(Context context) {
        return 0;
    }
}
