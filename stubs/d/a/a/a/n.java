// Stand-in for Play Billing's acknowledge call (d.a.a.a.n; the library is not served): run in the
// background, it asks the store to acknowledge the purchase with the params' token and gives the
// result to the listener on the main thread.
package d.a.a.a;

import java.util.concurrent.Callable;

public class n implements Callable<Void> {
    private final B a;
    private final b_2 b;
    private final c_2 c;

    public n(B client, b_2 params, c_2 listener) {
        a = client;
        b = params;
        c = listener;
    }

    @Override
    public Void call() {
        F result = B.acknowledge(b.a());
        a.post(() -> c.a(result));
        return null;
    }
}
