// Stand-in for Google Play services' GoogleSignInResult (the library is not served): a status and,
// on success, the account.
package d.b.b.a.b.a.b;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class d_2 {
    public final Status a;
    public final GoogleSignInAccount b;

    public d_2(GoogleSignInAccount account, Status status) {
        a = status;
        b = account;
    }
}
