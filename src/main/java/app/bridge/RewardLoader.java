/*
 * Obtains the Admob rewarded video instance, attaches a RewardedAdListener and starts loading an
 * ad for mRewardID with the content rating and consent extras. It then tells the service to stop
 * waiting.
 */
package app.bridge;

import SelviTo.Ad_Admob;

import android.os.Build;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardLoader implements Runnable {

    public final Ad_Admob admob;

    public RewardLoader(Ad_Admob admob) {

        this.admob = admob;

    }

    @Override
    public void run() {

        // The listener is set again on every run, so its callbacks update the same Ad_Admob object
        // this loader holds.
        admob.mReward = MobileAds.getRewardedVideoAdInstance(admob.mService.mActivity);
        admob.mReward.setRewardedVideoAdListener(new RewardedAdListener(this));

        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", admob.mService.mContentRating);

        // Request non-personalized ads unless the user gave personalized consent
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) && ConsentInformation.a(admob.mService.mActivity.getApplicationContext()).e()) {

            if (admob.mConsentStatus != ConsentStatus.PERSONALIZED) {

                extras.putString("npa", "1");

            }

        }

        AdRequest adRequest = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        admob.mReward.loadAd(admob.mRewardID, adRequest);
        // This is called as soon as the request is issued; readiness arrives later through
        // mRewardLoaded, which RewardedAdListener sets.
        admob.mService.FinishWaiting();

    }

}
