/*
 * Runnable that detaches the ad's banner view from the shared service layout.
 */
package app.bridge;

import SelviTo.Ad_Ironsource;

public class RemoveBannerTask implements Runnable {
	public final Ad_Ironsource ad;
	
	public RemoveBannerTask(Ad_Ironsource ad) {
		this.ad = ad;
	}

	@Override
	public void run() {
		ad.mService.mLayout.removeView(ad.mBanner);
	}
}
