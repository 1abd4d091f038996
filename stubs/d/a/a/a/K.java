// Stand-in for Play Billing's Purchase (d.a.a.a.K; the library is not served): one purchase, read
// from its JSON (c).
package d.a.a.a;

import org.json.JSONObject;

import java.util.List;

public class K {
    public final JSONObject c;

    K(JSONObject json) {
        c = json;
    }

    // The purchase state (1: purchased).
    public int a() {
        return c.optInt("purchaseState");
    }

    public String b() {
        return c.optString("purchaseToken");
    }

    public String c() {
        return c.optString("productId");
    }

    // A purchases query's answer: its result (b) and the owned purchases (a; null when it failed).
    public static class a_2 {
        public final List<K> a;
        public final F b;

        public a_2(F result, List<K> purchases) {
            b = result;
            a = purchases;
        }
    }
}
