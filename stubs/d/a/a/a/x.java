// Stand-in for Play Billing's owned-purchases query (d.a.a.a.x; the library is not served): run in
// the background, it gives the store's owned purchases of the type.
package d.a.a.a;

import java.util.concurrent.Callable;

public class x implements Callable<K.a_2> {
    private final String a;

    public x(B client, String type) {
        a = type;
    }

    @Override
    public K.a_2 call() {
        return B.purchases(a);
    }
}
