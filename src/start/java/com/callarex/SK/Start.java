/*
 * Runs as a JUnit test and takes the engine's side against a real MainActivity, printing each
 * query and its answer as "query -> answer". It works through the core, ad, billing and play
 * services in that order. The download is awaited by polling its progress. Ad, billing and
 * snapshot work is awaited by idling the main looper until a flag or completion method turns true.
 * The system properties start.text, start.asset, start.reward, start.sku, start.account and
 * start.save replace the default inputs.
 */
package com.callarex.SK;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The start command: runs MainActivity under Robolectric and, doing the native engine's part
 * and no more, sends a few queries and prints the answers. A local server on 127.0.0.1 serves
 * the text given as -Dstart.text for the download.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        byte[] text = System.getProperty("start.text", "Hello from the local server").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, and the chosen one is read back from getAddress
        // when the download URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length equals the bytes written, so the reply goes out with a fixed
            // length rather than chunked.
            exchange.sendResponseHeaders(200, text.length);
            exchange.getResponseBody().write(text);
            exchange.close();
        });
        server.start();
        try {
            SelviTo.RaptCoreServices core = activity.mCoreServices;
            String asset = System.getProperty("start.asset", "data/hello.txt");
            // Each query passes the same string as both arguments, which is how the engine sends
            // them.
            print("core:sdk", core.Query("core:sdk", "core:sdk"));
            print("core:assetexists:" + asset, core.Query("core:assetexists:" + asset, "core:assetexists:" + asset));
            print("core:assetlen:" + asset, core.Query("core:assetlen:" + asset, "core:assetlen:" + asset));
            String download = "core:download:http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The download answer is a slot number, and the progress and getdownload queries name
            // that slot.
            int slot = core.Query(download, download);
            print(download, slot);
            // Progress reaches mProgressGranularity when the download is done; this loop has no
            // time limit, unlike awaitProgress in the tests.
            while (core.Query("core:downloadprogress:" + slot, "core:downloadprogress:" + slot) < SelviTo.RaptCoreServices.mProgressGranularity) {
                Thread.sleep(20);
            }
            byte[] body = core.QueryBytes("core:getdownload:" + slot, "core:getdownload:" + slot);
            print("core:getdownload:" + slot, new String(body, StandardCharsets.UTF_8));

            SelviTo.RaptAdServices ads = activity.mAdServices;
            String reward = System.getProperty("start.reward", "coins");
            // What the networks' dashboards would hold for this app's units.
            com.google.android.gms.ads.reward.RewardedVideoAd.setReward("rew", reward, 5);
            d.c.c.O.dashboard("DefaultInterstitial", "DefaultRewarded", reward, 7);
            // Providers are started in the order they are named, each service= key beginning a new
            // one, so ironsource comes first and admob second.
            ads.StartAds("service=ironsource;appkey=key;interstitial=yes;reward=yes;service=admob;reward=rew;publisherid=pub");
            // Idling lets anything StartAds posted to the main thread run before the first query.
            idle();
            print("ads:needconsent", ads.Query("ads:needconsent", "ads:needconsent"));
            print("ads:bannerheight", ads.Query("ads:bannerheight", "ads:bannerheight"));
            // Type 0 is the interstitial and type 1 the rewarded video; each is loaded, shown, and
            // its result printed with the provider name taken from mCurrentAd.
            for (String type : new String[] {"0", "1"}) {
                ads.LoadAd(type, type);
                idle();
                print("IsAdReady(" + type + ")", ads.IsAdReady(type));
                print("ShowAd(" + type + ")", ads.ShowAd(type));
                idle();
                print("GetAdResult", ads.GetAdResult() + " from " + ads.mCurrentAd.mProviderName);
                print("IsAdDismissed", ads.IsAdDismissed());
            }
            print("ads:id", ads.QueryString("ads:id", "ads:id"));

            SelviTo.RaptBillingServices billing = activity.mBillingServices;
            String sku = System.getProperty("start.sku", "gems");
            print("billing:startup", billing.Query("billing:startup", "billing:startup"));
            // billing:startup only begins the connection, so nothing is bought until mStarted
            // turns true.
            while (!billing.mStarted) { idle(); }
            billing.Purchase(sku);
            while (!billing.IsPurchaseComplete()) { idle(); }
            print("Purchase(" + sku + ")", billing.IsPurchaseSucceeded() + " " + billing.GetPurchaseResultText());
            print("IsPurchased(" + sku + ")", billing.IsPurchased(sku));
            print("ConsumePurchase(" + sku + ")", billing.ConsumePurchase(sku));

            // The sign-in screen is the host's: its answer comes back through onActivityResult.
            SelviTo.RaptPlayServices play = activity.mPlayServices;
            print("playservices:exists", play.Query("playservices:exists", "playservices:exists"));
            play.Query("playservices:signin", "playservices:signin");
            // The sign-in request is recorded by Robolectric rather than launched; it is answered
            // with RESULT_OK, an account, and the same scopes the request asked for.
            ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            Shadows.shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                    new Intent().putExtra("account", System.getProperty("start.account", "player@example.com"))
                            .putExtra("scopes", asked.intent.getStringArrayExtra("scopes")));
            print("playservices:issignedin", play.Query("playservices:issignedin", "playservices:issignedin"));
            // The save is written under slot1, then checked both through the snapshot list and by
            // loading it with the id that StartLoadSnapshot returns.
            play.SaveSnapshot("slot1", System.getProperty("start.save", "level=3").getBytes(StandardCharsets.UTF_8));
            play.StartGetSnapshotList();
            while (!play.IsGetSnapshotListComplete()) { idle(); }
            print("GetSnapshotList", play.GetSnapshotList());
            int id = play.StartLoadSnapshot("slot1");
            while (!play.IsSnapshotLoadComplete(id)) { idle(); }
            print("GetLoadedSnapshotData:" + id, new String(play.GetLoadedSnapshotData(id), StandardCharsets.UTF_8));
        } finally {
            // A delay of 0 stops the server at once, even when a step above has thrown.
            server.stop(0);
        }
    }

    // Runs what the services posted to the main thread.
    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(5);
    }

    private static void print(String query, Object answer) {
        System.out.println(query + " -> " + answer);
    }
}
