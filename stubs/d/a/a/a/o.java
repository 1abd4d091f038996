// Stand-in for Play Billing's acknowledge time-out (d.a.a.a.o; the library is not served): run on
// the main thread when the acknowledge did not end in time.
package d.a.a.a;

public class o implements Runnable {
    private final c_2 a;

    public o(B client, c_2 listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(G.n);
    }
}
