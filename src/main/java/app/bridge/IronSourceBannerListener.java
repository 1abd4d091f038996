/*
 * Handles Ironsource banner events. The no-argument callback does nothing, and the error callback
 * logs a load failure, then passes mBanner and an empty string to O.g().
 */
package app.bridge;

import SelviTo.Ad_Ironsource;

import d.c.c.O;

public class IronSourceBannerListener implements d.c.c.f.b_2 {

    public final Ad_Ironsource ironsource;

    public IronSourceBannerListener(Ad_Ironsource ironsource) {

        this.ironsource = ironsource;

    }

    public void a() {

    }

    public void a(d.c.c.d.b_2 ironSourceError) {

        ironsource.mService.Out("Ironsource: onBannerAdLoadFailed");
        O.g().a(ironsource.mBanner, "");

    }

}
