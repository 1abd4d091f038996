/*
 * Sets mDismissed on the Ad_Ironsource object reached through its IronSourceInterstitialSetup
 * owner in response to interstitial callbacks. It logs readiness and errors through the service
 * output.
 */
package app.bridge;

public class IronSourceInterstitialListener implements d.c.c.f.l {

    public final IronSourceInterstitialSetup owner;

    public IronSourceInterstitialListener(IronSourceInterstitialSetup owner) {

        this.owner = owner;

    }

    @Override
    public void a() {

        owner.ironsource.mService.Out("Ironsource:Interstitial Ready...");

    }

    @Override
    public void a(d.c.c.d.b_2 ironSourceError) {

        owner.ironsource.mService.Out("Interstitial:Interstitial error = " + ironSourceError);

    }

    @Override
    public void b() {

        owner.ironsource.mDismissed = true;

    }

    @Override
    public void c() {

        owner.ironsource.mDismissed = true;

    }

    @Override
    public void c(d.c.c.d.b_2 ironSourceError) {

        owner.ironsource.mDismissed = true;

    }

    @Override
    public void d() {

        // d is the only callback that clears mDismissed; b, c and c with an error all set it, and
        // e does nothing.
        owner.ironsource.mDismissed = false;

    }

    @Override
    public void e() {

    }

}
