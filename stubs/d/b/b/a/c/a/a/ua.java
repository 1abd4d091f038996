// Stand-in for Google Play services' StatusPendingResult (the library is not served): a pending
// result whose Status is set with a(Status).
package d.b.b.a.c.a.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class ua extends BasePendingResult<Status> {
    public ua(d.b.b.a.c.a.e client) {
    }
}
