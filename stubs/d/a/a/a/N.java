// Stand-in for Play Billing's SKU-details listener (d.a.a.a.N; the library is not served).
package d.a.a.a;

import java.util.List;

public interface N {
    // The details of the asked items that the catalogue holds; null when the query did not run.
    void a(F result, List<M> skuDetails);
}
