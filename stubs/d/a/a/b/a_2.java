// Stand-in for Play Billing's helpers (d.a.a.b.a_2; the library is not served): its log lines, the
// reading of the service's answers (bundles with a response code and a debug message) and the
// buy intent's extra params.
package d.a.a.b;

import android.os.Bundle;
import android.util.Log;

import d.a.a.a.D;

public class a_2 {
    public static void b(String tag, String message) {
        Log.v(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    // The answer's response code (6, error, when it has none).
    public static int b(Bundle answer, String tag) {
        return answer.getInt("RESPONSE_CODE", 6);
    }

    public static String a(Bundle answer, String tag) {
        return answer.getString("DEBUG_MESSAGE", "");
    }

    // The extra params of a buy intent: the client's version, pending purchases (where the service
    // acknowledges) and the flow params that are set.
    public static Bundle a(D params, boolean acknowledges, boolean pendingPurchases, String version) {
        Bundle extras = new Bundle();
        extras.putString("libraryVersion", version);
        if (acknowledges && pendingPurchases) { extras.putBoolean("pendingPurchases", true); }
        if (params.b != null) { extras.putString("replacedSku", params.b); }
        if (params.c != null) { extras.putString("accountId", params.c); }
        if (params.d) { extras.putBoolean("vr", true); }
        if (params.e != 0) { extras.putInt("prorationMode", params.e); }
        if (params.f != null) { extras.putString("developerId", params.f); }
        return extras;
    }
}
