/*
 * Tracks the Admob interstitial state on the shared Ad_Admob object. mInterstitialLoaded is set
 * once an ad arrives and cleared when the ad opens, closes or leaves the app. mDismissed is set on
 * close, on leaving the app and on a load failure.
 */
package app.bridge;

import SelviTo.Ad_Admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAdListener extends AdListener {

    public final InterstitialLoader loader;

    public InterstitialAdListener(InterstitialLoader loader) {

        this.loader = loader;

    }

    @Override
    public void onAdClosed() {

        loader.admob.mDismissed = true;
        loader.admob.mInterstitialLoaded = false;

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        loader.admob.mService.Out("Admob: Interstitial Failed = " + errorCode);
        loader.admob.mDismissed = true;

        // Only a no-fill error triggers another LoadInterstitial call; other failures just log and
        // mark the ad dismissed.
        if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {

            loader.admob.LoadInterstitial();

        }

    }

    @Override
    public void onAdLeftApplication() {

        loader.admob.mDismissed = true;
        loader.admob.mInterstitialLoaded = false;

    }

    @Override
    public void onAdLoaded() {

        loader.admob.mInterstitialLoaded = true;
        loader.admob.mService.Out("Admob:Interstitial Ready!");

    }

    @Override
    public void onAdOpened() {

        loader.admob.mInterstitialLoaded = false;

    }

}
