// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served): initialising logs the app id, and
// each Activity has one rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

public class MobileAds {
    private static final Map<Context, RewardedVideoAd> sRewarded = new WeakHashMap<>();

    public static void initialize(Context context, String applicationId, Object settings) {
        Log.i("Ads", "Initialized for " + applicationId);
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return sRewarded.computeIfAbsent(context, c -> new RewardedVideoAd());
    }
}
