// Stand-in for Google Play services' sign-in storage (the library is not served): the app's last
// signed-in account and the options it signed in with, kept until sign-out. A new app (a new
// install) starts with none.
package d.b.b.a.b.a.b.a;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class p {
    // The running app's storage.
    static p sCurrent;

    private final Context mApp;
    GoogleSignInAccount mAccount;
    GoogleSignInOptions mOptions;

    private p(Context app) {
        mApp = app;
    }

    public static synchronized p a(Context context) {
        Context app = context.getApplicationContext();
        if (sCurrent == null || sCurrent.mApp != app) { sCurrent = new p(app); }
        return sCurrent;
    }

    // The last signed-in account, or null.
    public synchronized GoogleSignInAccount b() {
        return mAccount;
    }

    // The options it signed in with, or null.
    public synchronized GoogleSignInOptions c() {
        return mOptions;
    }

    synchronized void keep(GoogleSignInAccount account, GoogleSignInOptions options) {
        mAccount = account;
        mOptions = options;
    }
}
