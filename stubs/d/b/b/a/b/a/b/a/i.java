// Stand-in for Google Play services' sign-out call (the library is not served): the account is
// already forgotten by f.a(Context), so the call succeeds.
package d.b.b.a.b.a.b.a;

import com.google.android.gms.common.api.Status;

public class i extends d.b.b.a.c.a.a.Ka<Status> {
    public i(d.b.b.a.c.a.e client) {
    }

    @Override
    public void run() {
        a(Status.a);
    }
}
