/*
 * Reacts to Admob banner events by updating mBannerLoaded on the Ad_Admob object reached through
 * its BannerLoader, and logs loads and failures through the service output.
 */
package app.bridge;

import SelviTo.Ad_Admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class BannerAdListener extends AdListener {

    public final BannerLoader loader;

    public BannerAdListener(BannerLoader loader) {

        this.loader = loader;

    }

    @Override
    public void onAdClosed() {

        // BannerLoader issues a new load request whenever this flag is false.
        loader.admob.mBannerLoaded = false;

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        loader.admob.mBannerLoaded = false;
        loader.admob.mService.Out("Admob:Banner onAdFailedToLoad: " + errorCode);

        // Only a no-fill error asks for the banner again through ShowBanner(true); other error
        // codes just clear the flag and log.
        if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {

            loader.admob.ShowBanner(true);

        }

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {

        loader.admob.mBannerLoaded = true;
        loader.admob.mService.Out("Admob:Banner onAdLoaded");

    }

    @Override
    public void onAdOpened() {

    }

}
