// Stand-in for Google Play services' Status (the library is not served): a status code (0 or less
// is success) with an optional message.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status a = new Status(0);

    private final int mCode;
    // The message, null when none was given.
    public final String h;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        mCode = code;
        h = message;
    }

    // Whether this is a success.
    public boolean ba() {
        return mCode <= 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + mCode + ", message=" + h + "}";
    }
}
