/*
 * Runnable that shows an interstitial ad through the object returned by O.g(), after logging the
 * call through j_2. Demand-only mode, incomplete initialization, a missing default placement or
 * any exception is reported to k_2.c as an error instead. FinishWaiting on the ad's service runs
 * after every path, failures included.
 */
package app.bridge;

import SelviTo.Ad_Ironsource;

import d.c.c.O;

public class ShowInterstitialTask implements Runnable {
	public final Ad_Ironsource ad;
	
	public ShowInterstitialTask(Ad_Ironsource ad) {
		this.ad = ad;
	}

	@Override
	public void run() {
		O sdk = O.g();
		String methodName = "showInterstitial()";
		sdk.j_2.a(d.c.c.d.c_2.a_2.API, methodName, 1);
        try {
            if (sdk.H) {
                String warning = "Interstitial was initialized in demand only mode. Use showISDemandOnlyInterstitial instead";
                sdk.j_2.a(d.c.c.d.c_2.a_2.API, warning, 3);
                sdk.k_2.c(new d.c.c.d.b_2(510, warning));
            } else if (!sdk.n()) {
                String warning = "showInterstitial can't be called before the Interstitial ad unit initialization completed successfully";
                sdk.k_2.c(d.b.b.a.c.c.L.a(warning, "Interstitial"));
            } else {
                d.c.c.e.i placement = sdk.c();
                if(placement != null){
                    sdk.h(placement.b);
                }else{
                    String warning = "showInterstitial error: empty default placement in response";
                    sdk.k_2.c(new d.c.c.d.b_2(1020, warning));
                }
            }
        } catch (Exception e) {
            sdk.j_2.a(d.c.c.d.c_2.a_2.API, methodName, e);
            sdk.k_2.c(new d.c.c.d.b_2(510, e.getMessage()));
        }
        // Kept outside the try, so a waiting caller is released whether or not the ad was shown.
        ad.mService.FinishWaiting();
    }
}
