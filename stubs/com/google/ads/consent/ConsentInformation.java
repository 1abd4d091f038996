// Stand-in for the consent library's ConsentInformation (not served): one per application, it keeps the
// status it is given until h() resets it, and the user counts as in the EEA. An update request answers,
// on the main thread, with the kept status, or an error when a publisher id is empty.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static ConsentInformation sInstance;

    private final Context mContext;
    private volatile ConsentStatus mStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context context) {
        mContext = context;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != application) { sInstance = new ConsentInformation(application); }
        return sInstance;
    }

    public static ConsentInformation a(Context context) {
        return getInstance(context);
    }

    public void setConsentStatus(ConsentStatus status) {
        mStatus = status;
    }

    // Resets the kept status.
    public void h() {
        mStatus = ConsentStatus.UNKNOWN;
    }

    // Whether the user is in the EEA.
    public boolean e() {
        return true;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String id : publisherIds) {
                if (id.isEmpty()) {
                    listener.a("Empty publisher id");
                    return;
                }
            }
            listener.a(mStatus);
        });
    }
}
