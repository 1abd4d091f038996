// Stand-in for ironSource's interstitial load-failure callback (the SDK is not served): its listener
// hears the error.
package d.c.c;

import d.c.c.d.b_2;

public class o {
    private static final o sInstance = new o();
    private volatile d.c.c.f.l mListener;

    public static o a() {
        return sInstance;
    }

    public void a(d.c.c.f.l listener) {
        mListener = listener;
    }

    public void a(b_2 error) {
        if (mListener != null) { mListener.a(error); }
    }
}
