/*
 * Creates an IronSourceRewardListener, stores it in field a of k_2 on the O.g() object and passes
 * it to sa.a(), then tells the service to stop waiting.
 */
package app.bridge;

import SelviTo.Ad_Ironsource;

import d.c.c.O;
import d.c.c.sa;

public class IronSourceRewardSetup implements Runnable {

    public final Ad_Ironsource ironsource;

    public IronSourceRewardSetup(Ad_Ironsource ironsource) {

        this.ironsource = ironsource;

    }

    @Override
    public void run() {

        IronSourceRewardListener listener = new IronSourceRewardListener(this);

        O sdk = O.g();
        sdk.j_2.a(d.c.c.d.c_2.a_2.API, "setRewardedVideoListener(RVListener)", 1);
        sdk.k_2.a = listener;
        sa.a().a(listener);

        ironsource.mService.FinishWaiting();

    }

}
