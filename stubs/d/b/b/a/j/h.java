// Stand-in for Google Play services' TaskExecutors (the library is not served): a runs on the main
// thread, posted to its looper.
package d.b.b.a.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class h {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
