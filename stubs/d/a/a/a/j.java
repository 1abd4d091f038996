// Stand-in for Play Billing's consume call (d.a.a.a.j; the library is not served): run in the
// background, it asks the store to consume the purchase with the params' token and gives the
// result to the listener on the main thread.
package d.a.a.a;

import java.util.concurrent.Callable;

public class j implements Callable<Void> {
    private final B a;
    private final I b;
    private final J c;

    public j(B client, I params, J listener) {
        a = client;
        b = params;
        c = listener;
    }

    @Override
    public Void call() {
        F result = B.consume(b.a);
        a.post(() -> c.a(result, b.a));
        return null;
    }
}
