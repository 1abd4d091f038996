// Stand-in for Play Billing's SkuDetails (d.a.a.a.M; the library is not served): one catalogue
// item, as its JSON (b).
package d.a.a.a;

import org.json.JSONObject;

public class M {
    public final JSONObject b;

    M(JSONObject json) {
        b = json;
    }
}
