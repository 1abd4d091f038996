// Stand-in for Google Play services' silent sign-in call (the library is not served): it succeeds
// with the kept account when that holds every scope the options ask for, else fails with status 4
// (sign-in required).
package d.b.b.a.b.a.b.a;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public class g extends d.b.b.a.c.a.a.Ka<d.b.b.a.b.a.b.d_2> {
    private final Context mContext;
    private final GoogleSignInOptions mOptions;

    public g(d.b.b.a.c.a.e client, Context context, GoogleSignInOptions options) {
        mContext = context;
        mOptions = options;
    }

    @Override
    public void run() {
        GoogleSignInAccount kept = p.a(mContext).b();
        if (kept != null && kept.k.containsAll(mOptions.i)) {
            a(new d.b.b.a.b.a.b.d_2(kept, Status.a));
        } else {
            a(new d.b.b.a.b.a.b.d_2(null, new Status(4)));
        }
    }
}
