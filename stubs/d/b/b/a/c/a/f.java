// Stand-in for Google Play services' OptionalPendingResult (the library is not served): a pending
// result, which may already hold its result.
package d.b.b.a.c.a;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class f<R> extends BasePendingResult<R> {
}
