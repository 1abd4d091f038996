// Stand-in for Google Play services' PendingResultUtil (the library is not served): turns a pending
// result into a task that holds the converted result, or an exception for a failed one.
package d.b.b.a.c.c;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import d.b.b.a.j.f;

import java.util.function.Function;

public class C {
    // A task that succeeds (with no value) when the status is a success.
    public static f<Void> a(BasePendingResult<Status> result) {
        return a(result, status -> {
            if (!status.ba()) { throw new IllegalStateException("Call failed: " + status); }
            return null;
        });
    }

    // A task holding convert's answer for the result, or the exception it throws.
    public static <R, T> f<T> a(BasePendingResult<R> result, Function<R, T> convert) {
        f<T> task = new f<>();
        result.then(r -> {
            T value;
            try {
                value = convert.apply(r);
            } catch (RuntimeException e) {
                task.complete(null, e);
                return;
            }
            task.complete(value, null);
        });
        return task;
    }
}
