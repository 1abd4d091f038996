// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served). Loading logs the request and
// reports, on the main thread, loaded, or a load error when the unit id is empty; showing a loaded ad
// reports opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private String mUnitId;
    private AdListener mListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        mUnitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Interstitial " + mUnitId + " loads with " + request);
        mMain.post(() -> {
            if (mUnitId.isEmpty()) {
                mListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                mLoaded = true;
                mListener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (!mLoaded) {
            Log.w("Ads", "Interstitial " + mUnitId + " is not loaded");
            return;
        }
        mLoaded = false;
        mMain.post(() -> {
            mListener.onAdOpened();
            mListener.onAdClosed();
        });
    }
}
