// Stand-in for Google Mobile Ads' AdListener (the SDK is not served): the events of a banner or an
// interstitial, which the ad objects report on the main thread.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLeftApplication() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
