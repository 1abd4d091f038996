// Stand-in for Play Billing's ConsumeParams (d.a.a.a.I; the library is not served): the purchase
// token (a) and a developer payload (b).
package d.a.a.a;

public class I {
    public String a;
    public String b;

    // The code passes null here; nothing is read from it.
    public I(Object unused) {
    }
}
