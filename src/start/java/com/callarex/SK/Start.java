package com.callarex.SK;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, text.length);
            exchange.getResponseBody().write(text);
            exchange.close();
        });
        server.start();
        try {
            SelviTo.RaptCoreServices core = activity.mCoreServices;
            String asset = System.getProperty("start.asset", "data/hello.txt");
            print("core:sdk", core.Query("core:sdk", "core:sdk"));
            print("core:assetexists:" + asset, core.Query("core:assetexists:" + asset, "core:assetexists:" + asset));
            print("core:assetlen:" + asset, core.Query("core:assetlen:" + asset, "core:assetlen:" + asset));
            String download = "core:download:http://127.0.0.1:" + server.getAddress().getPort() + "/";
            int slot = core.Query(download, download);
            print(download, slot);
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
            ads.StartAds("service=ironsource;appkey=key;interstitial=yes;reward=yes;service=admob;reward=rew;publisherid=pub");
            idle();
            print("ads:needconsent", ads.Query("ads:needconsent", "ads:needconsent"));
            print("ads:bannerheight", ads.Query("ads:bannerheight", "ads:bannerheight"));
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
            while (!billing.mStarted) { idle(); }
            billing.Purchase(sku);
            while (!billing.IsPurchaseComplete()) { idle(); }
            print("Purchase(" + sku + ")", billing.IsPurchaseSucceeded() + " " + billing.GetPurchaseResultText());
            print("IsPurchased(" + sku + ")", billing.IsPurchased(sku));
            print("ConsumePurchase(" + sku + ")", billing.ConsumePurchase(sku));
        } finally {
            server.stop(0);
        }
    }

    // Runs what the services posted to the main thread.
    private static void idle() throws InterruptedException {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(5);
    }

    private static void print(String query, Object answer) {
        System.out.println(query + " -> " + answer);
    }
}
