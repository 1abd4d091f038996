/*
 * Shows the rewarded video held by Ad_Admob; RewardLoader must have set mReward first.
 */
package app.bridge;

import SelviTo.Ad_Admob;

public class RewardShower implements Runnable {

    public final Ad_Admob admob;

    public RewardShower(Ad_Admob admob) {

        this.admob = admob;

    }

    @Override
    public void run() {

        admob.mReward.show();

    }

}
