/*
 * Takes the banner off the screen by hiding it, detaching it from the service layout, destroying
 * it and clearing the reference, so the next BannerLoader run builds a new view.
 */
package app.bridge;

import SelviTo.Ad_Admob;

import android.view.View;

public class BannerHider implements Runnable {

    public final Ad_Admob admob;

    public BannerHider(Ad_Admob admob) {

        this.admob = admob;

    }

    @Override
    public void run() {

        admob.mBanner.setVisibility(View.GONE);
        admob.mService.mLayout.removeView(admob.mBanner);
        admob.mBanner.destroy();
        admob.mBanner = null;

    }

}
