// Stand-in for Play Billing's plain buy-intent call (d.a.a.a.w; the library is not served): asks
// the store for the buy intent of the item and type.
package d.a.a.a;

public class w extends u {
    public w(B client, String sku, String type) {
        super(client, 0, sku, type, null);
    }
}
