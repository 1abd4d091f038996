// Stand-in for Play Billing's SKU-details time-out (d.a.a.a.i; the library is not served): run on
// the main thread when the query did not end in time; the listener gets a time-out and no list.
package d.a.a.a;

public class i implements Runnable {
    private final N a;

    public i(B client, N listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(G.n, null);
    }
}
