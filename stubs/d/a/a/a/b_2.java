// Stand-in for Play Billing's AcknowledgePurchaseParams (d.a.a.a.b_2; the library is not served):
// a developer payload (a) and the purchase token (b), which a() gives.
package d.a.a.a;

public class b_2 {
    public String a;
    public String b;

    // The code passes null here; nothing is read from it.
    public b_2(Object unused) {
    }

    public String a() {
        return b;
    }
}
