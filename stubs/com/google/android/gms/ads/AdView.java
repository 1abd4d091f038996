// Stand-in for Google Mobile Ads' AdView (the SDK is not served): a View of its ad size. Loading logs the
// request and reports, on the main thread, loaded, or a load error when the unit id is empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdSize mSize;
    private String mUnitId;
    private AdListener mListener;
    private boolean mDestroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        mSize = size;
    }

    public void setAdUnitId(String unitId) {
        mUnitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner " + mUnitId + " loads with " + request);
        AdListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDestroyed) { return; }
            if (mUnitId.isEmpty()) { listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST); } else { listener.onAdLoaded(); }
        });
    }

    public void destroy() {
        mDestroyed = true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(mSize.getWidthInPixels(getContext()), mSize.getHeightInPixels(getContext()));
    }
}
