// Stand-in for Google Play services' GoogleSignInClient (the library is not served): its Context,
// options and API client, the way it signs in (c()), and j, which turns a sign-in result into its
// account or, for a failed one, an exception.
package d.b.b.a.b.a.b;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.function.Function;

public class b_2 {
    public static final Function<d_2, GoogleSignInAccount> j = result -> {
        if (!result.a.ba()) { throw new IllegalStateException("Sign-in failed: " + result.a); }
        return result.b;
    };

    public final Context a;
    public final GoogleSignInOptions c_4;
    public final d.b.b.a.c.a.e g = new d.b.b.a.c.a.e();

    public b_2(Context context, GoogleSignInOptions options) {
        a = context;
        c_4 = options;
    }

    // 2 (through Play services) when they are present, else 3 (no way to sign in).
    public int c() {
        return d.b.b.a.c.c_2.c_4.a(a) == 0 ? 2 : 3;
    }
}
