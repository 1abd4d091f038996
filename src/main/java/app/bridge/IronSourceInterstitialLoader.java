package app.bridge;

import SelviTo.Ad_Ironsource;

import d.c.c.O;
import d.c.c.U;

public class IronSourceInterstitialLoader implements Runnable {

    public final Ad_Ironsource ironsource;

    public IronSourceInterstitialLoader(Ad_Ironsource ironsource) {

        this.ironsource = ironsource;

    }

    @Override
    public void run() {

        O sdk = O.g();
        sdk.j_2.a(d.c.c.d.c_2.a_2.API, "loadInterstitial()", 1);

        // Loads an interstitial; failures are reported to the interstitial listener
        try {

            // When H is set, the request is refused with a message that points to the demand-only
            // call.
            if (sdk.H) {

                String message = "Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead";
                sdk.j_2.a(d.c.c.d.c_2.a_2.API, message, 3);
                d.c.c.o.a().a(d.b.b.a.c.c.L.a(message, "Interstitial"));

            } else if (sdk.I) {

                U.a_2 initState = U.b().a();

                if (initState == U.a_2.INIT_FAILED) {

                    sdk.j_2.a(d.c.c.d.c_2.a_2.API, "init() had failed", 3);
                    d.c.c.o.a().a(d.b.b.a.c.c.L.a("init() had failed", "Interstitial"));

                } else if (initState != U.a_2.INIT_IN_PROGRESS) {

                    // This branch covers any state other than INIT_FAILED and INIT_IN_PROGRESS. It
                    // loads only if o_2, its field c and that field's b are all non-null.
                    d.c.c.h.i configurations = sdk.o_2;
                    d.c.c.e.g interstitialConfig;

                    if (configurations != null && (interstitialConfig = configurations.c) != null && interstitialConfig.b != null) {

                        // R chooses whether the load goes through P.b() or g_3.i().
                        if (sdk.R) {

                            sdk.P.b();

                        } else {

                            sdk.g_3.i();

                        }

                    } else {

                        sdk.j_2.a(d.c.c.d.c_2.a_2.API, "No interstitial configurations found", 3);
                        d.c.c.o.a().a(d.b.b.a.c.c.L.a("the server response does not contain interstitial data", "Interstitial"));

                    }

                } else if (!U.b().c()) {

                    // Initialization still in progress: load once it finishes
                    sdk.S = true;

                } else {

                    // This is reached when the state is INIT_IN_PROGRESS and U.b().c() returns
                    // true, and it reports the same init failure as the INIT_FAILED branch.
                    sdk.j_2.a(d.c.c.d.c_2.a_2.API, "init() had failed", 3);
                    d.c.c.o.a().a(d.b.b.a.c.c.L.a("init() had failed", "Interstitial"));

                }

            } else {

                String message = "init() must be called before loadInterstitial()";
                sdk.j_2.a(d.c.c.d.c_2.a_2.API, message, 3);
                d.c.c.o.a().a(d.b.b.a.c.c.L.a(message, "Interstitial"));

            }

        } catch (Throwable e) {

            sdk.j_2.a(d.c.c.d.c_2.a_2.API, "loadInterstitial()", e);
            // Catching Throwable keeps the FinishWaiting call below reachable even when the load
            // path throws.
            d.c.c.o.a().a(new d.c.c.d.b_2(510, e.getMessage()));

        }

        ironsource.mService.FinishWaiting();

    }

}
