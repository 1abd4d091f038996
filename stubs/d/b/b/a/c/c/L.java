// Stand-in for the obfuscated helper L (not served) with the three ironSource calls the code makes:
// c(boolean) is ironSource's consent switch, c(Activity) its adapter check, a(message, ad unit) builds
// an error. Each is logged under "IronSource".
package d.b.b.a.c.c;

import android.app.Activity;
import android.util.Log;

import d.c.c.d.b_2;

public class L {
    public static void c(boolean consent) {
        Log.i("IronSource", "setConsent(" + consent + ")");
    }

    // No mediation adapters come with the app, so there is none to verify.
    public static void c(Activity activity) {
        Log.i("IronSource", "validateIntegration(" + activity.getPackageName() + "): no mediation adapters");
    }

    public static b_2 a(String message, String adUnit) {
        return new b_2(508, adUnit + ": " + message);
    }
}
