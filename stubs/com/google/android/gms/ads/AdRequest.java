// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served): it carries the network extras the
// code adds; its text, which the ad objects log when they load, lists them.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.TreeMap;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    // What a load without an ad unit id reports (the SDK's invalid request).
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final TreeMap<String, Object> mExtras = new TreeMap<>();

    @Override
    public String toString() {
        return mExtras.toString();
    }

    public static class Builder {
        private final AdRequest mRequest = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            for (String key : extras.keySet()) { mRequest.mExtras.put(key, extras.get(key)); }
            return this;
        }

        public AdRequest build() {
            return mRequest;
        }
    }
}
