// Stand-in for Google Mobile Ads' RewardItem (the SDK is not served): a reward's type and amount.
package com.google.android.gms.ads.reward;

public final class RewardItem {
    private final String mType;
    private final int mAmount;

    RewardItem(String type, int amount) {
        mType = type;
        mAmount = amount;
    }

    public String getType() {
        return mType;
    }

    public int getAmount() {
        return mAmount;
    }
}
