// Stand-in for ironSource's interstitial manager (the SDK is not served): its listener hears ready when a
// load ends, and opened then closed when a ready interstitial is shown; a show with none ready fails.
package d.c.c;

import d.c.c.d.b_2;

public class E {
    private static final E sInstance = new E();
    private volatile d.c.c.f.l mListener;
    volatile boolean mLoaded;

    public static E a() {
        return sInstance;
    }

    public void a(d.c.c.f.l listener) {
        mListener = listener;
    }

    // Load.
    public void i() {
        O.post(() -> {
            mLoaded = true;
            if (mListener != null) { mListener.a(); }
        });
    }

    // Programmatic load: the same load.
    public void b() {
        i();
    }

    void reset() {
        mLoaded = false;
    }

    void show() {
        if (!mLoaded) {
            sa.a().c(new b_2(509, "Interstitial: no ads to show"));
            return;
        }
        mLoaded = false;
        O.post(() -> {
            if (mListener == null) { return; }
            mListener.d();
            mListener.b();
        });
    }
}
