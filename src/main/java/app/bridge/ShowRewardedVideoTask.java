/*
 * Runnable that shows a rewarded video using the default placement from sdk.d(). Demand-only mode,
 * incomplete initialization and missing placements are reported to k_2.b. Otherwise the path with
 * Q set hands a placement to sdk.O, and the other path looks up the placement by name and passes
 * it to the manager in sdk.f. FinishWaiting is called at the end in every case.
 */
package app.bridge;

import SelviTo.Ad_Ironsource;

import d.c.c.O;
import d.c.c.ua;

public class ShowRewardedVideoTask implements Runnable {
	public final Ad_Ironsource ad;
	
	public ShowRewardedVideoTask(Ad_Ironsource ad) {
		this.ad = ad;
	}

	@Override
	public void run() {
		O sdk = O.g();
		d.c.c.e.l placement = sdk.d();
        // The default placement is checked before the call is logged, so this path logs only the
        // internal warning.
        if (placement == null) {
            String warning = "showRewardedVideo error: empty default placement in response";
            sdk.j_2.a(d.c.c.d.c_2.a_2.INTERNAL, warning, 3);
            d.c.c.d.b_2 ironSourceError = new d.c.c.d.b_2(1021, warning);
            sdk.k_2.b(ironSourceError);
        } else {
            String placementName = placement.b;
            String methodName = "showRewardedVideo(" + placementName + ")";
            sdk.j_2.a(d.c.c.d.c_2.a_2.API, methodName, 1);
            try {
                if (sdk.G) {
                    String warning = "Rewarded Video was initialized in demand only mode. Use showISDemandOnlyRewardedVideo instead";
                    sdk.j_2.a(d.c.c.d.c_2.a_2.API, warning, 3);
                    sdk.k_2.b(d.b.b.a.c.c.L.a(warning, "Rewarded Video"));
                } else if (!sdk.r()) {
                    String warning = "showRewardedVideo can't be called before the Rewarded Video ad unit initialization completed successfully";
                    sdk.k_2.b(d.b.b.a.c.c.L.a(warning, "Rewarded Video"));
                } else if(sdk.Q && sdk.O != null) {
                    placement = sdk.f(placementName);
                    if(placement == null){
                    	placement = sdk.d();
                    }
                    
                    if(placement == null){
                        String warning = "showProgrammaticRewardedVideo error: empty default placement in response";
                        sdk.j_2.a(d.c.c.d.c_2.a_2.INTERNAL, warning, 3);
                        d.c.c.d.b_2 ironSourceError = new d.c.c.d.b_2(1021, warning);
                        sdk.k_2.b(ironSourceError);
                    }
                    else {
                        sdk.O.a(placement);
                    }
                }
                else {
                	placement = sdk.e(placementName);
                	// Without a matching placement nothing is shown.
                	if (placement != null) {
                        ua rewardedVideoManager = sdk.f;
                        // Stores the placement in t and copies its name into q.h_3, then passes
                        // that same name to b.
                        rewardedVideoManager.t = placement;
                        rewardedVideoManager.b((rewardedVideoManager.q.h_3 = placement.b));
                	}
                }
            } catch (Exception e) {
                sdk.j_2.a(d.c.c.d.c_2.a_2.API, methodName, e);
                sdk.k_2.b(new d.c.c.d.b_2(510, e.getMessage()));
            }
        }
        ad.mService.FinishWaiting();
    }
}
