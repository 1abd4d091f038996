/*
 * Stores each consent status it receives on the Ad_Admob object, where the banner, interstitial
 * and reward loaders read it to decide whether to add the npa extra; error strings go only to the
 * Android log.
 */
package app.bridge;

import SelviTo.Ad_Admob;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final Ad_Admob admob;

    public ConsentUpdateListener(Ad_Admob admob) {

        this.admob = admob;

    }

    @Override
    public void a(ConsentStatus consentStatus) {

        admob.mConsentStatus = consentStatus;

    }

    @Override
    public void a(String error) {

        Log.e("CONSENT ERROR", error);

    }

}
