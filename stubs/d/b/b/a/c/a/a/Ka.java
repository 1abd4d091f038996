// Stand-in for Google Play services' API call (the library is not served): a pending result that run()
// fills when the API client runs the call.
package d.b.b.a.c.a.a;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class Ka<R> extends BasePendingResult<R> {
    public abstract void run();
}
