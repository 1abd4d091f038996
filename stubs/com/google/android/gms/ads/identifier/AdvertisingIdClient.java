// Stand-in for Play services' AdvertisingIdClient (not served): the advertising id, made once per process.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import d.b.b.a.c.d_2;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    private static final String sId = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context) throws IOException, d_2 {
        return new Info();
    }

    public static final class Info {
        public String getId() {
            return sId;
        }
    }
}
