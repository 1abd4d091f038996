/*
 * Runnable that places the ad's banner view in the shared service layout, centred horizontally at
 * the top or bottom according to mAdPosition. It changes views, so it must run on the thread that
 * owns mLayout.
 */
package app.bridge;

import SelviTo.AdSuper;
import SelviTo.Ad_Ironsource;

import android.view.Gravity;
import android.widget.RelativeLayout;

public class AddBannerTask implements Runnable {
	public final Ad_Ironsource ad;
	
	public AddBannerTask(Ad_Ironsource ad) {
		this.ad = ad;
	}

	@Override
	public void run() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Any position other than BOTTOM, null included, falls through to the top.
		if (ad.mAdPosition == AdSuper.AdPosition.BOTTOM) {
			ad.mService.mLayout.setGravity(Gravity.BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else {
			ad.mService.mLayout.setGravity(Gravity.TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}
		ad.mService.mLayout.removeView(ad.mBanner); // shown again, e.g. at its other place
		ad.mService.mLayout.addView(ad.mBanner, params);
	}
}
