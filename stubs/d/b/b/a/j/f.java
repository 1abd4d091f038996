// Stand-in for Google Play services' Task (the library is not served): it holds a result or an
// exception once complete. Listeners and continuations run when it completes (at once if it has):
// on the main thread when an Activity or an executor is given, else on the thread that completes it.
package d.b.b.a.j;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class f<R> {
    private boolean mDone;
    private R mResult;
    private Exception mError;
    private final List<Runnable> mWaiting = new ArrayList<>();

    // Completes with result, or fails with error when that is not null.
    public void complete(R result, Exception error) {
        List<Runnable> waiting;
        synchronized (this) {
            mDone = true;
            mResult = result;
            mError = error;
            waiting = new ArrayList<>(mWaiting);
            mWaiting.clear();
        }
        for (Runnable r : waiting) { r.run(); }
    }

    private f<R> whenDone(Executor executor, Runnable r) {
        Runnable run = executor == null ? r : () -> executor.execute(r);
        synchronized (this) {
            if (!mDone) { mWaiting.add(run); return this; }
        }
        run.run();
        return this;
    }

    // The exception, or null.
    public synchronized Exception a() {
        return mError;
    }

    // The result; throws if not complete or failed.
    public synchronized R b() {
        if (!mDone) { throw new IllegalStateException("Task is not yet complete"); }
        if (mError != null) { throw new RuntimeException(mError); }
        return mResult;
    }

    // Whether complete.
    public synchronized boolean c() {
        return mDone;
    }

    // Whether complete with a result.
    public synchronized boolean d() {
        return mDone && mError == null;
    }

    public f<R> a(d_2<? super R> listener) {
        return whenDone(null, () -> { if (d()) { listener.a(mResult); } });
    }

    public f<R> a(c_2 listener) {
        return whenDone(null, () -> { if (a() != null) { listener.a(mError); } });
    }

    public f<R> a(b_2<R> listener) {
        return whenDone(null, () -> listener.a(this));
    }

    public f<R> a(Activity activity, b_2<R> listener) {
        return whenDone(h.a, () -> listener.a(this));
    }

    public f<R> a(Executor executor, b_2<R> listener) {
        return whenDone(executor, () -> listener.a(this));
    }

    // A task holding what then gives for this one once it is complete, or what then throws.
    public <T> f<T> a(a_2<R, T> then) {
        f<T> next = new f<>();
        whenDone(null, () -> {
            T value;
            try {
                value = then.a(this);
            } catch (Exception e) {
                next.complete(null, e);
                return;
            }
            next.complete(value, null);
        });
        return next;
    }
}
