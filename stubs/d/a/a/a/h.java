// Stand-in for Play Billing's SKU-details query (d.a.a.a.h; the library is not served): run in the
// background by B.a(callable, timeout, runnable), it finds the asked items of the type in the
// store's catalogue and gives them to the listener on the main thread.
package d.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class h implements Callable<Void> {
    private final B a;
    private final String b;
    private final List<String> c;
    private final N d;

    public h(B client, String type, List<String> skus, N listener) {
        a = client;
        b = type;
        c = skus;
        d = listener;
    }

    @Override
    public Void call() {
        List<M> found = B.skuDetails(b, c);
        a.post(() -> d.a(G.r(0, ""), found));
        return null;
    }
}
