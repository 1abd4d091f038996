// Stand-in for Play Billing's consume time-out (d.a.a.a.k; the library is not served): run on the
// main thread when the consume did not end in time.
package d.a.a.a;

public class k implements Runnable {
    private final J a;

    public k(B client, J listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(G.n, null);
    }
}
