// Stand-in for Google Mobile Ads' RewardedVideoAd (the SDK is not served). Loading logs the request and
// reports, on the main thread, loaded, or a load error when the unit id is empty; showing a loaded ad
// reports opened, the reward the unit was given (setReward, as on the network's dashboard; none if not
// given), then closed. Pause, resume and destroy are logged; destroy drops the listener.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

public final class RewardedVideoAd {
    private static final Map<String, RewardItem> sRewards = new HashMap<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener mListener;
    private String mUnitId;
    private boolean mLoaded;

    // Test-only: the reward the dashboard gives for an ad unit.
    public static synchronized void setReward(String unitId, String type, int amount) {
        sRewards.put(unitId, new RewardItem(type, amount));
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd(String unitId, AdRequest request) {
        Log.i("Ads", "Rewarded video " + unitId + " loads with " + request);
        RewardedVideoAdListener listener = mListener;
        mMain.post(() -> {
            if (unitId.isEmpty()) {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                mUnitId = unitId;
                mLoaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show() {
        if (!mLoaded) {
            Log.w("Ads", "Rewarded video is not loaded");
            return;
        }
        mLoaded = false;
        RewardedVideoAdListener listener = mListener;
        RewardItem reward;
        synchronized (RewardedVideoAd.class) { reward = sRewards.get(mUnitId); }
        mMain.post(() -> {
            listener.onRewardedVideoAdOpened();
            if (reward != null) { listener.onRewarded(reward); }
            listener.onRewardedVideoAdClosed();
        });
    }

    public void pause(Context context) {
        Log.i("Ads", "Rewarded video paused");
    }

    public void resume(Context context) {
        Log.i("Ads", "Rewarded video resumed");
    }

    public void destroy(Context context) {
        mListener = null;
        mLoaded = false;
        Log.i("Ads", "Rewarded video destroyed");
    }
}
