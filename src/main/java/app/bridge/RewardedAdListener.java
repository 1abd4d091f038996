/*
 * Tracks Admob rewarded video state on the Ad_Admob object of its RewardLoader. A load sets
 * mRewardLoaded and clears mDismissed. Closing clears mRewardLoaded and sets mDismissed. An earned
 * reward is stored in mResult and logged.
 */
package app.bridge;

import SelviTo.Ad_Admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedAdListener implements RewardedVideoAdListener {

    public final RewardLoader loader;

    public RewardedAdListener(RewardLoader loader) {

        this.loader = loader;

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        // The reward type and amount are joined by a colon, so a type "coins" with amount 10
        // becomes "coins:10".
        loader.admob.mResult = rewardItem.getType() + ":" + rewardItem.getAmount();
        loader.admob.mService.Out("Reward Result: " + loader.admob.mResult);

    }

    @Override
    public void onRewardedVideoAdClosed() {

        loader.admob.mRewardLoaded = false;
        loader.admob.mDismissed = true;

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

        loader.admob.mService.Out("Admob:onRewardedVideoAdFailedToLoad: " + errorCode);

        // Only a no-fill error retries through LoadReward; other codes are only logged and leave
        // mRewardLoaded and mDismissed unchanged.
        if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {

            loader.admob.LoadReward();

        }

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

        loader.admob.mRewardLoaded = true;
        loader.admob.mDismissed = false;
        loader.admob.mService.Out("Admob:Reward Ready!");

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

}
