/*
 * Creates an IronSourceInterstitialListener and hands it to three places: field b of k_2 on O.g(),
 * d.c.c.E.a() and d.c.c.o.a(). That same o.a() object receives the errors reported by
 * IronSourceInterstitialLoader. It then tells the service to stop waiting.
 */
package app.bridge;

import SelviTo.Ad_Ironsource;

import d.c.c.O;

public class IronSourceInterstitialSetup implements Runnable {

    public final Ad_Ironsource ironsource;

    public IronSourceInterstitialSetup(Ad_Ironsource ironsource) {

        this.ironsource = ironsource;

    }

    @Override
    public void run() {

        IronSourceInterstitialListener listener = new IronSourceInterstitialListener(this);

        O sdk = O.g();
        sdk.j_2.a(d.c.c.d.c_2.a_2.API, "setInterstitialListener(ISListener)", 1);
        sdk.k_2.b = listener;
        d.c.c.E.a().a(listener);
        d.c.c.o.a().a(listener);

        ironsource.mService.FinishWaiting();

    }

}
