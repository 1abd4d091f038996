// Stand-in for ironSource's IronSource object (the SDK is not served), with the fields and calls the code
// uses. Init succeeds with an app key and fails with an empty one. What the network's dashboard holds
// is set only by a test's call (dashboard): the interstitial placement, and the rewarded placement with
// its reward; a unit left out has no configuration. The demand-only and programmatic modes are never on.
// Listener events come on the main thread.
package d.c.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import d.c.c.d.b_2;
import d.c.c.d.c_2;
import d.c.c.e.l;

public class O {
    private static O sInstance;
    private static volatile d.c.c.e.i sInterstitial;
    private static volatile l sRewarded;

    public final c_2 j_2 = new c_2();
    public final sa k_2 = sa.a();
    public final E g_3 = E.a();
    public final ua f = new ua();
    public j i_2;
    public d.c.c.h.i o_2;
    // The programmatic managers, never made: R and Q stay false.
    public E P;
    public ua O;
    public boolean G, H, I, Q, R, S;
    private l mRewarded;

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public static synchronized O g() {
        if (sInstance == null) { sInstance = new O(); }
        return sInstance;
    }

    // Test-only: the dashboard's placements; null leaves that unit out.
    public static void dashboard(String interstitial, String rewarded, String rewardName, int rewardAmount) {
        sInterstitial = interstitial == null ? null : new d.c.c.e.i(interstitial);
        sRewarded = rewarded == null ? null : new l(rewarded, rewardName, rewardAmount);
    }

    // init: the configurations come from the dashboard; a configured rewarded video then loads.
    public void a(Activity activity, String appKey, boolean demandOnly, Object adUnits) {
        j_2.a(c_2.a_2.API, "init(appKey:" + appKey + ")", 1);
        boolean ok = !appKey.isEmpty();
        G = H = demandOnly;
        I = true;
        U.b().a(ok ? U.a_2.INIT_SUCCEEDED : U.a_2.INIT_FAILED);
        o_2 = ok && sInterstitial != null ? new d.c.c.h.i(new d.c.c.e.g(sInterstitial)) : null;
        mRewarded = ok ? sRewarded : null;
        i_2 = new j();
        g_3.reset();
        f.available(mRewarded != null);
    }

    public void a(Activity activity) {
        j_2.a(c_2.a_2.API, "onPause()", 1);
    }

    public void b(Activity activity) {
        j_2.a(c_2.a_2.API, "onResume()", 1);
    }

    // Whether an interstitial is ready.
    public boolean o() {
        return g_3.mLoaded;
    }

    // Whether a rewarded video is available.
    public boolean q() {
        return f.mAvailable;
    }

    // loadBanner: the banner's listener hears loaded, or a failure while init has failed.
    public void a(N banner, String placementName) {
        j_2.a(c_2.a_2.API, "loadBanner(" + placementName + ")", 1);
        d.c.c.f.b_2 listener = banner.mListener;
        boolean ok = U.b().a() == U.a_2.INIT_SUCCEEDED;
        post(() -> {
            if (banner.mDestroyed) { return; }
            if (ok) { listener.a(); } else { listener.a(new b_2(606, "Banner: init() had failed")); }
        });
    }

    // Whether the interstitial unit was initialised.
    public boolean n() {
        return U.b().a() == U.a_2.INIT_SUCCEEDED && o_2 != null;
    }

    // Whether the rewarded video unit was initialised.
    public boolean r() {
        return U.b().a() == U.a_2.INIT_SUCCEEDED && mRewarded != null;
    }

    // The default interstitial placement.
    public d.c.c.e.i c() {
        return o_2 == null ? null : o_2.c.b;
    }

    // The default rewarded placement.
    public l d() {
        return mRewarded;
    }

    // The rewarded placement of that name.
    public l e(String name) {
        return mRewarded != null && mRewarded.b.equals(name) ? mRewarded : null;
    }

    // The programmatic rewarded placement of that name.
    public l f(String name) {
        return e(name);
    }

    // showInterstitial(placement)
    public void h(String placementName) {
        j_2.a(c_2.a_2.API, "showInterstitial(" + placementName + ")", 1);
        g_3.show();
    }
}
