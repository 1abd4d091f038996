/*
 * Shows the interstitial held by Ad_Admob; InterstitialLoader must have created mInterstitial
 * first.
 */
package app.bridge;

import SelviTo.Ad_Admob;

public class InterstitialShower implements Runnable {

    public final Ad_Admob admob;

    public InterstitialShower(Ad_Admob admob) {

        this.admob = admob;

    }

    @Override
    public void run() {

        admob.mInterstitial.show();

    }

}
