// Stand-in for Play Billing's buy-intent call with extra params (d.a.a.a.u; the library is not
// served): run in the background, it asks the store for the buy intent of the item and type.
package d.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class u implements Callable<Bundle> {
    private final B a;
    private final String b;
    private final String c;

    public u(B client, int apiVersion, String sku, String type, Bundle extraParams) {
        a = client;
        b = sku;
        c = type;
    }

    @Override
    public Bundle call() {
        return B.buyIntent(a, b, c);
    }
}
