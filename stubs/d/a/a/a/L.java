// Stand-in for Play Billing's purchases-update listener (d.a.a.a.L; the library is not served).
package d.a.a.a;

import java.util.List;

public interface L {
    // A purchase flow ended with this result; purchases is null when it gave none.
    void a(F result, List<K> purchases);
}
