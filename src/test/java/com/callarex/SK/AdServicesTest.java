/*
 * Checks RaptAdServices with its admob and ironsource providers inside a Robolectric MainActivity,
 * calling the service the way the engine does through engine(...). Each check starts the service
 * with a setup string. It then reads the answers from return values, from each provider's banner
 * view and its placement in mLayout, and from lines logged under the ::CALLAREX, Ads and
 * IronSource tags. start() builds a new activity, so a test that calls it again works with a fresh
 * service and provider list.
 */
package com.callarex.SK;

import static android.os.Looper.getMainLooper;
import static com.callarex.SK.EngineThread.engine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import SelviTo.Ad_Admob;
import SelviTo.Ad_Ironsource;
import SelviTo.RaptAdServices;
import app.bridge.InterstitialAdListener;
import app.bridge.InterstitialLoader;
import d.c.c.O;

@RunWith(RobolectricTestRunner.class)
public class AdServicesTest {
    /**
     * ADMOB names a unit for each ad kind plus a publisher id, while IRON turns each kind on with
     * yes; joined by ';' they start both providers in the order written.
     */
    private static final String ADMOB = "service=admob;appid=ca-app-pub-3940256099942544~3347511713;banner=ban;interstitial=int;reward=rew;publisherid=pub";
    private static final String IRON = "service=ironsource;appkey=key;banner=yes;interstitial=yes;reward=yes";
    private MainActivity activity;
    private RaptAdServices ads;

    @Before
    public void setUp() {
        // What the networks' dashboards hold for this app.
        RewardedVideoAd.setReward("rew", "coins", 5);
        O.dashboard("DefaultInterstitial", "DefaultRewarded", "gems", 7);
        start();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ads = activity.mAdServices;
    }

    /**
     * Passes the query as both uri and data, as the engine does.
     */
    private int query(String q) { return ads.Query(q, q); }

    /**
     * ShadowLog keeps every line logged during the test, so counts include earlier starts within
     * the same test; the npa test's final count of 2 depends on this.
     */
    private long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    /**
     * The cast is unchecked, so the caller picks the provider type, and a wrong choice fails with
     * ClassCastException where the result is assigned.
     */
    private <A> A provider(int i) {
        @SuppressWarnings("unchecked") A ad = (A) ads.mAdList.get(i);
        return ad;
    }

    /**
     * A placed banner is a child of the activity's layout, and the given alignment rule has the
     * value RelativeLayout.TRUE.
     */
    private void assertPlaced(View banner, int rule) {
        assertSame(activity.mLayout, banner.getParent());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(rule));
    }

    @Test
    public void startAdsStartsEachNamedProvider() throws Exception {
        engine(() -> ads.StartAds(IRON + ";" + ADMOB));
        List<String> names = ads.mAdList.stream().map(a -> a.mProviderName).collect(Collectors.toList());
        assertEquals(Arrays.asList("IRONSOURCE", "ADMOB"), names);
        // Each of the three log lines must appear exactly once, so starting both providers does
        // not repeat any of them.
        assertEquals(1, logged("::CALLAREX", "RAPT>------- REPLACE_ADMOB_APPLICATION_ID"));
        assertEquals(1, logged("Ads", "Initialized for ca-app-pub-3940256099942544~3347511713"));
        assertEquals(1, logged("IronSource", "init(appKey:key)"));
    }

    @Test
    public void bannerShownAtTopOrBottomAndHidden() throws Exception {
        engine(() -> ads.StartAds(ADMOB));
        Ad_Admob admob = provider(0);
        engine(() -> ads.ShowAd("2"));
        View top = admob.mBanner;
        assertPlaced(top, RelativeLayout.ALIGN_PARENT_TOP);
        assertEquals(View.VISIBLE, top.getVisibility());
        // Moving from top to bottom makes admob take its old view out of the layout and build a
        // new one, while ironsource keeps one view and moves it.
        engine(() -> ads.ShowAd("3"));
        assertNull(top.getParent());
        assertNotSame(top, admob.mBanner);
        assertPlaced(admob.mBanner, RelativeLayout.ALIGN_PARENT_BOTTOM);
        View bottom = admob.mBanner;
        // A negative type hides the banner: admob leaves its view in the layout with visibility
        // GONE, while ironsource takes its view out of the layout.
        engine(() -> ads.ShowAd("-1"));
        assertEquals(View.GONE, bottom.getVisibility());

        // A fresh activity lets the second provider be checked on its own.
        start();
        engine(() -> ads.StartAds(IRON));
        Ad_Ironsource iron = provider(0);
        engine(() -> ads.ShowAd("2"));
        assertPlaced(iron.mBanner, RelativeLayout.ALIGN_PARENT_TOP);
        engine(() -> ads.ShowAd("3"));
        assertPlaced(iron.mBanner, RelativeLayout.ALIGN_PARENT_BOTTOM);
        engine(() -> ads.ShowAd("-1"));
        assertNull(iron.mBanner.getParent());
    }

    @Test
    public void interstitialLoadsShowsAndIsDismissed() throws Exception {
        // For both setups the interstitial is ready only after LoadAd; once shown it reports
        // dismissed and is no longer ready, so every show needs a new load.
        for (String setup : new String[] {ADMOB, IRON}) {
            start();
            engine(() -> ads.StartAds(setup));
            assertFalse(ads.IsAdReady("0"));
            engine(() -> ads.LoadAd("0", "0"));
            assertTrue(ads.IsAdReady("0"));
            assertTrue(engine(() -> ads.ShowAd("0")));
            assertTrue(ads.IsAdDismissed());
            assertFalse(ads.IsAdReady("0"));
        }
    }

    @Test
    public void rewardedVideoGivesTheReward() throws Exception {
        // Each expected result is a reward name and amount joined by ':'; admob's coins:5 matches
        // the setReward call for unit rew, and ironsource's gems:7 matches the values passed in
        // setUp.
        String[][] cases = {{ADMOB, "coins:5"}, {IRON, "gems:7"}};
        for (String[] c : cases) {
            start();
            engine(() -> ads.StartAds(c[0]));
            engine(() -> ads.LoadAd("1", "1"));
            assertTrue(ads.IsAdReady("1"));
            assertTrue(engine(() -> ads.ShowAd("1")));
            assertEquals(c[1], ads.GetAdResult());
            assertTrue(ads.IsAdDismissed());
        }
    }

    @Test
    public void settingsQueries() throws Exception {
        // This setup has no publisher id and no banner unit.
        engine(() -> ads.StartAds("service=admob;interstitial=int"));
        assertEquals(1, query("ads:needconsent"));
        assertEquals(0, query("ads:resetconsent"));
        assertEquals(50, query("ads:bannerheight"));
        // The content rating set by query only shows up in the next load's request, which the Ads
        // log line records.
        assertEquals(0, query("ads:contentrating:G"));
        engine(() -> ads.LoadAd("0", "0"));
        assertEquals(1, logged("Ads", "max_ad_content_rating=G"));
        // ads:id gives a 36-character string, and a second call gives the same string.
        String id = engine(() -> ads.QueryString("ads:id", "ads:id"));
        assertEquals(36, id.length());
        assertEquals(id, engine(() -> ads.QueryString("ads:id", "ads:id")));
        // An unknown ads query answers 0 and is logged under ::CALLAREX.
        assertEquals(0, query("ads:other"));
        assertEquals(1, logged("::CALLAREX", "Unhandled AdServices Query = ads:other"));
    }

    @Test
    public void pauseResumeAndShutdownReachEveryProvider() throws Exception {
        // The controller is kept so the life cycle can be driven: two pauses, one resume and one
        // destroy must reach both providers exactly that many times, and destroy takes the
        // ironsource banner out of the layout.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ads = activity.mAdServices;
        engine(() -> ads.StartAds(IRON + ";" + ADMOB));
        engine(() -> ads.ShowAd("2"));
        Ad_Ironsource iron = provider(0);
        assertSame(activity.mLayout, iron.mBanner.getParent());
        controller.pause().resume().pause().stop().destroy();
        assertEquals(2, logged("Ads", "Rewarded video paused"));
        assertEquals(1, logged("Ads", "Rewarded video resumed"));
        assertEquals(1, logged("Ads", "Rewarded video destroyed"));
        assertEquals(2, logged("IronSource", "onPause()"));
        assertEquals(1, logged("IronSource", "onResume()"));
        assertEquals(1, logged("IronSource", "destroyBanner()"));
        assertNull(iron.mBanner.getParent());
    }

    @Test
    public void npaUnlessPersonalizedAndTheChoiceRestored() throws Exception {
        // With a publisher id and no stored choice, the request carries only rating PG; after
        // ads:lessrelevant, a new start sends npa=1, so the choice outlives the activity.
        engine(() -> ads.StartAds(ADMOB));
        engine(() -> ads.LoadAd("0", "0"));
        assertEquals(1, logged("Ads", "Interstitial int loads with {max_ad_content_rating=PG}"));
        query("ads:lessrelevant");
        start();
        engine(() -> ads.StartAds(ADMOB));
        engine(() -> ads.LoadAd("0", "0"));
        assertEquals(1, logged("Ads", "Interstitial int loads with {max_ad_content_rating=PG, npa=1}"));
        // ads:relevant is stored, yet the next start with no publisher id still sends npa=1, which
        // makes the second such line in this test's log.
        query("ads:relevant");
        start();
        // Without a publisher id no consent status arrives.
        engine(() -> ads.StartAds("service=admob;interstitial=int"));
        engine(() -> ads.LoadAd("0", "0"));
        assertEquals(2, logged("Ads", "Interstitial int loads with {max_ad_content_rating=PG, npa=1}"));
    }

    /**
     * All shows run inside one engine call, and the set collects which provider served each one.
     */
    private Set<String> shown(int times) throws Exception {
        return engine(() -> {
            Set<String> names = new HashSet<>();
            for (int i = 0; i < times; i++) {
                ads.ShowAd("2");
                names.add(ads.mCurrentAd.mProviderName);
            }
            return names;
        });
    }

    @Test
    public void shuffleAgainstPriority() throws Exception {
        // By default the first listed provider serves every show; after ads:shuffle both serve
        // within 40 shows, and ads:priority brings back the first-listed order.
        engine(() -> ads.StartAds(IRON + ";" + ADMOB));
        assertEquals(Set.of("IRONSOURCE"), shown(20));
        query("ads:shuffle");
        assertEquals(Set.of("IRONSOURCE", "ADMOB"), shown(40));
        query("ads:priority");
        assertEquals(Set.of("IRONSOURCE"), shown(20));
    }

    private void assertMeasured(View banner, int width, int height) {
        // A spec of 0 means UNSPECIFIED with size 0, so the banner reports its own natural size.
        banner.measure(0, 0);
        assertEquals(width, banner.getMeasuredWidth());
        assertEquals(height, banner.getMeasuredHeight());
    }

    @Test
    public void customBannerSize() throws Exception {
        engine(() -> ads.StartAds(ADMOB));
        Ad_Admob admob = provider(0);
        // A single number gives a 320 by 50 banner, while width,height gives exactly 300 by 250.
        query("ads:bannersize:300");
        engine(() -> ads.ShowAd("2"));
        assertMeasured(admob.mBanner, 320, 50);
        query("ads:bannersize:300,250");
        engine(() -> ads.ShowAd("3"));
        assertMeasured(admob.mBanner, 300, 250);
    }

    /**
     * Each call restarts, so the height comes from a fresh provider created under the current
     * qualifiers.
     */
    private int bannerHeight(String setup) throws Exception {
        start();
        engine(() -> ads.StartAds(setup));
        return query("ads:bannerheight");
    }

    @Test
    public void bannerHeightPerProvider() throws Exception {
        assertEquals(50, bannerHeight("service=admob"));
        assertEquals(50, bannerHeight("service=ironsource;appkey=key"));
        // Qualifiers affect only activities built afterwards: on a 380dp-high screen admob answers
        // 32, and on a 600dp-wide xhdpi screen admob answers 180 while ironsource answers 90.
        RuntimeEnvironment.setQualifiers("w360dp-h380dp");
        assertEquals(32, bannerHeight("service=admob"));
        RuntimeEnvironment.setQualifiers("w600dp-h1000dp-xhdpi");
        assertEquals(180, bannerHeight("service=admob"));
        assertEquals(90, bannerHeight("service=ironsource;appkey=key"));
    }

    @Test
    public void negativeShowAdReachesEveryProvider() throws Exception {
        engine(() -> ads.StartAds(IRON + ";" + ADMOB));
        // Calling Show on every provider puts up both banners at once, unlike ShowAd; then ShowAd
        // with -2 hides them all, and admob's mBanner becomes null while its old view stays GONE.
        engine(() -> ads.mAdList.forEach(ad -> ad.Show("3")));
        Ad_Ironsource iron = provider(0);
        Ad_Admob admob = provider(1);
        View banner = admob.mBanner;
        assertSame(activity.mLayout, iron.mBanner.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(engine(() -> ads.ShowAd("-2")));
        assertNull(iron.mBanner.getParent());
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(admob.mBanner);
    }

    @Test
    public void loadErrorAndNoFillRetry() throws Exception {
        // An empty reward unit makes the rewarded load fail with error 1, logged once after a load
        // request whose unit name is empty.
        engine(() -> ads.StartAds("service=admob;interstitial=int;reward="));
        engine(() -> ads.LoadAd("1", "1"));
        assertFalse(ads.IsAdReady("1"));
        assertEquals(1, logged("::CALLAREX", "Admob:onRewardedVideoAdFailedToLoad: 1"));
        assertEquals(1, logged("Ads", "Rewarded video  loads"));
        // A no-fill, which the SDK reports on the main thread, loads again.
        new InterstitialAdListener(new InterstitialLoader(provider(0))).onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        // Idling the main looper lets the reload run before readiness is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(ads.IsAdReady("0"));

        start();
        // With an empty ironsource appkey, init fails, so the interstitial load ends with error
        // 508 instead of becoming ready.
        engine(() -> ads.StartAds("service=ironsource;appkey=;interstitial=yes"));
        engine(() -> ads.LoadAd("0", "0"));
        assertFalse(ads.IsAdReady("0"));
        assertEquals(1, logged("::CALLAREX", "Interstitial error = errorCode:508, errorMessage:Interstitial: init() had failed"));
    }
}
