// Stand-in for Play Billing's client (d.a.a.a.B; the library is not served) and the Play Store
// behind it, which answers unpaid. The client connects; its calls run in the background through
// a(callable, timeout, runnable) and its listeners hear on the main thread. The store's catalogue
// and owned purchases start empty, and its purchase screen (ProxyBillingActivity) answers
// "cancelled". Only a test's own call adds an item to the catalogue (addToCatalogue) or lets the
// next purchase go through (letNextPurchaseThrough); a purchase that went through is owned until
// it is consumed. The store lives as long as the process, as the Play Store outlives the app;
// resetStore empties it.
package d.a.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import d.a.a.b.a_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class B extends f {
    // What the connected service supports: subscriptions (j), their update (k), extra buy params
    // (l) and acknowledging (m).
    public boolean j, k, l, m;
    // The client's settings: pending purchases (n), its version (b), child-directed (f) and under
    // the age of consent (g).
    public final boolean n;
    public final String b = "stand-in";
    public final int f, g;
    // The purchase screen answers here; the answer goes to the purchases listener of d_3.
    public final ResultReceiver p;
    public final e d_3;
    private final Context q;
    private final Handler r;
    private volatile boolean s;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<String, JSONObject> sCatalogue = new LinkedHashMap<>();
    private static final Map<String, JSONObject> sOwned = new LinkedHashMap<>();
    private static boolean sLetNextThrough;
    private static PendingIntent sScreen;
    private static String sScreenSku;
    private static int sRequests;

    public B(Context context, int childDirected, int underAgeOfConsent, boolean pendingPurchases, L listener) {
        q = context;
        f = childDirected;
        g = underAgeOfConsent;
        n = pendingPurchases;
        d_3 = new e(listener);
        r = new Handler(Looper.getMainLooper());
        p = new ResultReceiver(r) {
            @Override
            protected void onReceiveResult(int code, Bundle answer) {
                List<K> purchases = null;
                ArrayList<String> bought = answer.getStringArrayList("PURCHASES");
                if (bought != null) {
                    purchases = new ArrayList<>();
                    for (String json : bought) { purchases.add(new K(parse(json))); }
                }
                e.a_2.a(d_3.b).a(G.r(code, a_2.a(answer, "BillingClient")), purchases);
            }
        };
    }

    // Whether the client is connected.
    public boolean a() {
        return s;
    }

    @Override
    public void a(C listener) {
        r.post(() -> {
            j = k = l = m = true;
            s = true;
            listener.a(G.r(0, ""));
        });
    }

    // Runs the callable in the background; if it has not ended after timeout ms, cancels it and
    // runs onTimeout (when given) on the main thread.
    public <T> Future<T> a(Callable<T> callable, long timeout, Runnable onTimeout) {
        Future<T> future = EXECUTOR.submit(callable);
        if (onTimeout != null) {
            r.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeout);
        }
        return future;
    }

    // Reports the result, with no purchases, to the purchases listener.
    public void a(F result) {
        L listener = e.a_2.a(d_3.b);
        r.post(() -> listener.a(result, null));
    }

    void post(Runnable task) {
        r.post(task);
    }

    // Test-facing: puts an item of the type ("inapp" or "subs") in the catalogue.
    public static synchronized void addToCatalogue(String productId, String type) {
        sCatalogue.put(productId, put(new JSONObject(), "productId", productId, "type", type));
    }

    // Test-facing: the purchase screen's next answer is a purchase, not "cancelled".
    public static synchronized void letNextPurchaseThrough() {
        sLetNextThrough = true;
    }

    // Test-facing: empties the catalogue and the owned purchases; the next purchase is cancelled.
    public static synchronized void resetStore() {
        sCatalogue.clear();
        sOwned.clear();
        sLetNextThrough = false;
        sScreen = null;
    }

    static synchronized List<M> skuDetails(String type, List<String> skus) {
        List<M> found = new ArrayList<>();
        for (String sku : skus) {
            JSONObject item = sCatalogue.get(sku);
            if (item != null && item.optString("type").equals(type)) { found.add(new M(parse(item.toString()))); }
        }
        return found;
    }

    static synchronized K.a_2 purchases(String type) {
        List<K> owned = new ArrayList<>();
        for (JSONObject purchase : sOwned.values()) {
            if (purchase.optString("type").equals(type)) { owned.add(new K(parse(purchase.toString()))); }
        }
        return new K.a_2(G.r(0, ""), owned);
    }

    // The buy intent for the item: the purchase screen's key, or why there is none.
    static synchronized Bundle buyIntent(B client, String sku, String type) {
        JSONObject item = sCatalogue.get(sku);
        if (item == null || !item.optString("type").equals(type)) { return answer(4, sku + " is not in the catalogue as " + type); }
        if (sOwned.containsKey(sku)) { return answer(7, sku + " is owned already"); }
        sScreen = PendingIntent.getActivity(client.q, ++sRequests,
                new Intent("d.a.a.a.PURCHASE").putExtra("productId", sku), PendingIntent.FLAG_IMMUTABLE);
        sScreenSku = sku;
        Bundle answer = answer(0, "");
        answer.putParcelable("BUY_INTENT", sScreen);
        return answer;
    }

    // The purchase screen's answer to the buy intent it was opened with.
    public static synchronized Bundle answerPurchaseScreen(PendingIntent screen) {
        Bundle answer;
        if (screen == null || !screen.equals(sScreen)) {
            answer = answer(6, "No purchase waits for this screen");
        } else if (!sLetNextThrough) {
            answer = answer(1, "The buyer cancelled");
        } else {
            sLetNextThrough = false;
            JSONObject purchase = put(new JSONObject(), "orderId", "order-" + sRequests, "productId", sScreenSku,
                    "type", sCatalogue.get(sScreenSku).optString("type"), "purchaseToken", UUID.randomUUID().toString(),
                    "purchaseTime", System.currentTimeMillis(), "purchaseState", 1, "acknowledged", false);
            sOwned.put(sScreenSku, purchase);
            answer = answer(0, "");
            answer.putStringArrayList("PURCHASES", new ArrayList<>(List.of(purchase.toString())));
        }
        sScreen = null;
        return answer;
    }

    static synchronized F consume(String token) {
        for (Iterator<JSONObject> owned = sOwned.values().iterator(); owned.hasNext(); ) {
            if (owned.next().optString("purchaseToken").equals(token)) {
                owned.remove();
                return G.r(0, "");
            }
        }
        return G.r(8, "No owned purchase has this token");
    }

    static synchronized F acknowledge(String token) {
        for (JSONObject purchase : sOwned.values()) {
            if (purchase.optString("purchaseToken").equals(token)) {
                put(purchase, "acknowledged", true);
                return G.r(0, "");
            }
        }
        return G.r(8, "No owned purchase has this token");
    }

    private static Bundle answer(int code, String message) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        answer.putString("DEBUG_MESSAGE", message);
        return answer;
    }

    private static JSONObject put(JSONObject json, Object... pairs) {
        try {
            for (int at = 0; at < pairs.length; at += 2) { json.put((String) pairs[at], pairs[at + 1]); }
            return json;
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
