// Stand-in for Play Billing's buy-intent call for an item replacing another (d.a.a.a.v; the
// library is not served): asks the store for the buy intent of the params' item.
package d.a.a.a;

public class v extends u {
    public v(B client, D params, String sku) {
        super(client, 0, sku, params.a.b.optString("type"), null);
    }
}
