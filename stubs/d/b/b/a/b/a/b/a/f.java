// Stand-in for Google Play services' sign-in helper (the library is not served): its log (a), sign-out
// (a(Context)) and the sign-in screen's Intent (a(Context, options)), which asks for the options'
// scopes in the String[] extra "scopes".
package d.b.b.a.b.a.b.a;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

public class f {
    public static final f a = new f();

    // Logs message.
    public void a(String message) {
        Log.v("GoogleSignIn", message);
    }

    // Signs out: the kept account is forgotten.
    public static void a(Context context) {
        p.a(context).keep(null, null);
    }

    // The sign-in screen's Intent for these options.
    public static Intent a(Context context, GoogleSignInOptions options) {
        p.a(context);
        String[] scopes = new String[options.i.size()];
        for (int n = 0; n < scopes.length; n++) { scopes[n] = options.i.get(n).toString(); }
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("scopes", scopes);
    }

    static Scope[] scopes(String[] uris) {
        Scope[] scopes = new Scope[uris == null ? 0 : uris.length];
        for (int n = 0; n < scopes.length; n++) { scopes[n] = new Scope(uris[n]); }
        return scopes;
    }
}
