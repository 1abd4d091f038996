/*
 * Creates, positions and loads the Admob banner on the service layout, then makes it visible. Each
 * run first discards the existing banner if the requested position differs from the one it was
 * built for. It then builds a new AdView when none exists, and issues a load request only while
 * mBannerLoaded is false. BannerAdListener sets that flag once an ad arrives.
 */
package app.bridge;

import SelviTo.AdSuper;
import SelviTo.Ad_Admob;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerLoader implements Runnable {

    public final Ad_Admob admob;

    public BannerLoader(Ad_Admob admob) {

        this.admob = admob;

    }

    @Override
    public void run() {

        // Top placement is the default; only BOTTOM switches both the layout gravity and the
        // alignment rule.
        int gravity = Gravity.TOP;
        int rule = RelativeLayout.ALIGN_PARENT_TOP;

        // Recreate the banner when its position changed
        if ((admob.mBanner != null) && (admob.mAdPosition != admob.mLastAdPosition)) {

            admob.mService.mLayout.removeView(admob.mBanner);
            admob.mBanner.destroy();
            admob.mBanner = null;
            admob.mBannerLoaded = false;

        }

        // The position is recorded after the check, so the next run compares against the position
        // this banner was built for.
        admob.mLastAdPosition = admob.mAdPosition;

        if (admob.mBanner == null) {

            admob.mBanner = new AdView(admob.mService.mActivity);
            // The view stays hidden while it is set up; the end of run sets it visible whether or
            // not a load is still pending.
            admob.mBanner.setVisibility(View.GONE);

            if (admob.mService.mCustomBanner) {

                // The size comes from mCustomBannerX and mCustomBannerY on the service when
                // mCustomBanner is set; otherwise the smart banner size is used.
                AdSize customSize = new AdSize(admob.mService.mCustomBannerX, admob.mService.mCustomBannerY);
                admob.mBanner.setAdSize(customSize);

            } else {

                admob.mBanner.setAdSize(AdSize.SMART_BANNER);

            }

            admob.mBanner.setAdUnitId(admob.mBannerID);
            admob.mBanner.setAdListener(new BannerAdListener(this));

            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

            if (admob.mAdPosition == AdSuper.AdPosition.BOTTOM) {

                gravity = Gravity.BOTTOM;
                rule = RelativeLayout.ALIGN_PARENT_BOTTOM;

            }

            admob.mService.mLayout.setGravity(gravity);
            adParams.addRule(rule);

            admob.mService.mLayout.addView(admob.mBanner, adParams);
            // A new view holds no ad yet, so the flag is cleared to force the load request below.
            admob.mBannerLoaded = false;

        }

        // This is skipped when the existing banner already holds a loaded ad, so a repeated run
        // only shows it again.
        if ((admob.mBanner != null) && !admob.mBannerLoaded) {

            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", admob.mService.mContentRating);

            // Request non-personalized ads unless the user gave personalized consent
            if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) && ConsentInformation.a(admob.mService.mActivity.getApplicationContext()).e()) {

                if (admob.mConsentStatus != ConsentStatus.PERSONALIZED) {

                    extras.putString("npa", "1");

                }

            }

            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

            admob.mBanner.loadAd(adRequest);

        }

        admob.mBanner.setVisibility(View.VISIBLE);

    }

}
