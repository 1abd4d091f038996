/*
 * Builds a new Admob interstitial, attaches an InterstitialAdListener, and starts loading it with
 * the content rating and consent extras. It then tells the service to stop waiting.
 */
package app.bridge;

import SelviTo.Ad_Admob;

import android.os.Build;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialLoader implements Runnable {

    public final Ad_Admob admob;

    public InterstitialLoader(Ad_Admob admob) {

        this.admob = admob;

    }

    @Override
    public void run() {

        // Each run replaces any previous InterstitialAd with a new one, and the new listener
        // points back at this loader.
        admob.mInterstitial = new InterstitialAd(admob.mService.mActivity);
        admob.mInterstitial.setAdUnitId(admob.mInterstitialID);
        admob.mInterstitial.setAdListener(new InterstitialAdListener(this));

        Bundle extras = new Bundle();
        // The rating value is passed through unchanged from mContentRating on the service.
        extras.putString("max_ad_content_rating", admob.mService.mContentRating);

        // Request non-personalized ads unless the user gave personalized consent
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) && ConsentInformation.a(admob.mService.mActivity.getApplicationContext()).e()) {

            if (admob.mConsentStatus != ConsentStatus.PERSONALIZED) {

                extras.putString("npa", "1");

            }

        }

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        admob.mInterstitial.loadAd(adRequest);
        // This is called as soon as the load request is issued, not when the ad has loaded;
        // readiness is signalled later through mInterstitialLoaded.
        admob.mService.FinishWaiting();

    }

}
