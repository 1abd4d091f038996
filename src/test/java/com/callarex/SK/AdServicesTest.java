package com.callarex.SK;

import static android.os.Looper.getMainLooper;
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
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import SelviTo.AdSuper;
import SelviTo.Ad_Admob;
import SelviTo.Ad_Ironsource;
import SelviTo.RaptAdServices;
import app.bridge.BannerAdListener;
import app.bridge.BannerLoader;
import app.bridge.InterstitialAdListener;
import app.bridge.InterstitialLoader;
import d.c.c.O;

@RunWith(RobolectricTestRunner.class)
public class AdServicesTest {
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

    // Runs a call on an engine thread while the main looper runs what is posted to it.
    private <T> T engine(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        long end = System.currentTimeMillis() + 10000;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(getMainLooper()).idle();
        return task.get(1, TimeUnit.SECONDS);
    }

    private void engine(Runnable call) throws Exception {
        engine(() -> { call.run(); return null; });
    }

    private int query(String q) { return ads.Query(q, q); }

    private long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    private <A> A provider(int i) {
        @SuppressWarnings("unchecked") A ad = (A) ads.mAdList.get(i);
        return ad;
    }

    private void assertPlaced(View banner, int rule) {
        assertSame(activity.mLayout, banner.getParent());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(rule));
    }

    @Test
    public void startAdsStartsEachNamedProvider() throws Exception {
        engine(() -> ads.StartAds(IRON + ";" + ADMOB));
        List<String> names = ads.mAdList.stream().map(a -> a.mProviderName).collect(Collectors.toList());
        assertEquals(Arrays.asList("IRONSOURCE", "ADMOB"), names);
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
        engine(() -> ads.ShowAd("3"));
        assertNull(top.getParent());
        assertNotSame(top, admob.mBanner);
        assertPlaced(admob.mBanner, RelativeLayout.ALIGN_PARENT_BOTTOM);
        View bottom = admob.mBanner;
        engine(() -> ads.ShowAd("-1"));
        assertEquals(View.GONE, bottom.getVisibility());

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
        engine(() -> ads.StartAds("service=admob;interstitial=int"));
        assertEquals(1, query("ads:needconsent"));
        assertEquals(0, query("ads:resetconsent"));
        assertEquals(50, query("ads:bannerheight"));
        assertEquals(0, query("ads:contentrating:G"));
        engine(() -> ads.LoadAd("0", "0"));
        assertEquals(1, logged("Ads", "max_ad_content_rating=G"));
        String id = engine(() -> ads.QueryString("ads:id", "ads:id"));
        assertEquals(36, id.length());
        assertEquals(id, engine(() -> ads.QueryString("ads:id", "ads:id")));
        assertEquals(0, query("ads:other"));
        assertEquals(1, logged("::CALLAREX", "Unhandled AdServices Query = ads:other"));
    }

    @Test
    public void pauseResumeAndShutdownReachEveryProvider() throws Exception {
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
}
