// Stand-in for Google Mobile Ads' AdSize (the SDK is not served): a banner size in dp. SMART_BANNER takes
// the screen's width and is 32, 50 or 90 dp high as the screen is up to 400 dp, up to 720 dp or taller.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int mWidth;
    private final int mHeight;

    public AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screen = metrics.heightPixels / metrics.density;
        int dp = mHeight != -2 ? mHeight : screen <= 400 ? 32 : screen <= 720 ? 50 : 90;
        return Math.round(dp * metrics.density);
    }

    int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return mWidth == -1 ? metrics.widthPixels : Math.round(mWidth * metrics.density);
    }
}
