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
		O o = O.g();
		String methodName = "showInterstitial()";
		o.j_2.a(d.c.c.d.c_2.a_2.API, methodName, 1);
        try {
            if (o.H) {
                String warning = "Interstitial was initialized in demand only mode. Use showISDemandOnlyInterstitial instead";
                o.j_2.a(d.c.c.d.c_2.a_2.API, warning, 3);
                o.k_2.c(new d.c.c.d.b_2(510, warning));
            } else if (!o.n()) {
                String warning = "showInterstitial can't be called before the Interstitial ad unit initialization completed successfully";
                o.k_2.c(d.b.b.a.c.c.L.a(warning, "Interstitial"));
            } else {
                d.c.c.e.i placement = o.c();
                if(placement != null){
                    o.h(placement.b);
                }else{
                    String warning = "showInterstitial error: empty default placement in response";
                    o.k_2.c(new d.c.c.d.b_2(1020, warning));
                }
            }
        } catch (Exception e) {
            o.j_2.a(d.c.c.d.c_2.a_2.API, methodName, e);
            o.k_2.c(new d.c.c.d.b_2(510, e.getMessage()));
        }
        ad.mService.FinishWaiting();
    }
}
