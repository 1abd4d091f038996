// Stand-in for Play Billing's BillingFlowParams (d.a.a.a.D; the library is not served): the item
// to buy (a), the item it replaces (b), an account id (c), the VR flow (d), a proration mode (e)
// and a developer id (f).
package d.a.a.a;

public class D {
    public M a;
    public String b;
    public String c;
    public boolean d;
    public int e;
    public String f;
}
