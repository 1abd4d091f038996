// Stand-in for Google Play services' BasePendingResult (the library is not served): holds the result
// of a call once it has come and hands it to whoever waits for it.
package com.google.android.gms.common.api.internal;

import java.util.function.Consumer;

public class BasePendingResult<R> {
    private R mResult;
    private Consumer<R> mThen;

    // Sets the result and hands it to the one waiting, if any.
    public final void a(R result) {
        Consumer<R> then;
        synchronized (this) {
            mResult = result;
            then = mThen;
            mThen = null;
        }
        if (then != null) { then.accept(result); }
    }

    // Hands the result to then: at once if it has come, else when it comes.
    public final void then(Consumer<R> then) {
        R result;
        synchronized (this) {
            if (mResult == null) { mThen = then; return; }
            result = mResult;
        }
        then.accept(result);
    }
}
