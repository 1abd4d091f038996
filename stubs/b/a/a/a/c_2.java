// Stand-in for Google Play services' sign-in helpers (the library is not served): the sign-in client
// for an Activity, null checks, and a pending result that already holds its sign-in result.
package b.a.a.a;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class c_2 {
    // The sign-in client for these options.
    public static d.b.b.a.b.a.b.b_2 a(Activity activity, GoogleSignInOptions options) {
        return new d.b.b.a.b.a.b.b_2(activity, options);
    }

    // Throws NullPointerException if value is null; gives value.
    public static <T> T a(T value) {
        if (value == null) { throw new NullPointerException(); }
        return value;
    }

    // As a(value), with this message.
    public static <T> T b(T value, Object message) {
        if (value == null) { throw new NullPointerException(String.valueOf(message)); }
        return value;
    }

    // A pending result that already holds result.
    public static d.b.b.a.c.a.f<d.b.b.a.b.a.b.d_2> a(d.b.b.a.b.a.b.d_2 result, d.b.b.a.c.a.e client) {
        d.b.b.a.c.a.f<d.b.b.a.b.a.b.d_2> pending = new d.b.b.a.c.a.f<>();
        pending.a(result);
        return pending;
    }
}
