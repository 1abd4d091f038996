/*
 * Records rewarded video events on the Ad_Ironsource object of its owner. A reward is stored in
 * mResult. mDismissed is set on close and on either b callback, and cleared on open. Availability
 * changes are only logged.
 */
package app.bridge;

import d.c.c.f.T;

public class IronSourceRewardListener implements T {

    public final IronSourceRewardSetup owner;

    public IronSourceRewardListener(IronSourceRewardSetup owner) {

        this.owner = owner;

    }

    @Override
    public void a(d.c.c.e.l rewardItem) {

        // The two reward fields are joined by a colon, so a d_3 of "coins" and an e of 5 give
        // "coins:5".
        owner.ironsource.mResult = rewardItem.d_3 + ":" + rewardItem.e;

    }

    @Override
    public void a(boolean available) {

        owner.ironsource.mService.Out("Ironsource:RewardAvailable = " + available);

    }

    @Override
    public void b(d.c.c.d.b_2 error) {

        owner.ironsource.mDismissed = true;

    }

    @Override
    public void b(d.c.c.e.l rewardItem) {

        owner.ironsource.mDismissed = true;

    }

    @Override
    public void onRewardedVideoAdClosed() {

        owner.ironsource.mDismissed = true;

    }

    @Override
    public void onRewardedVideoAdOpened() {

        owner.ironsource.mDismissed = false;

    }

}
