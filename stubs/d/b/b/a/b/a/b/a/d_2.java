// Stand-in for Google Play services' sign-in API (the library is not served): a(Intent) reads the
// sign-in screen's answer. An answer naming an account (String extra "account") with its granted
// scopes (String[] extra "scopes") is a success: the account, signed in for an hour, is kept as the
// last signed-in one. Any other answer, or none, is a failure whose message is the String extra
// "error" (null when absent).
package d.b.b.a.b.a.b.a;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;

public class d_2 {
    public d.b.b.a.b.a.b.d_2 a(Intent answer) {
        String name = answer == null ? null : answer.getStringExtra("account");
        if (name == null) {
            return new d.b.b.a.b.a.b.d_2(null, new Status(13, answer == null ? null : answer.getStringExtra("error")));
        }
        long now = GoogleSignInAccount.a.a() / 1000L;
        GoogleSignInAccount account = new GoogleSignInAccount(name, Arrays.asList(f.scopes(answer.getStringArrayExtra("scopes"))), now + 3600L);
        synchronized (p.class) {
            if (p.sCurrent != null) { p.sCurrent.keep(account, new GoogleSignInOptions(account.k)); }
        }
        return new d.b.b.a.b.a.b.d_2(account, Status.a);
    }
}
