// Stand-in for ironSource's listeners (the SDK is not served): a is the rewarded video listener, b the
// interstitial one; b(error) and c(error) tell them a show failed.
package d.c.c;

import d.c.c.d.b_2;
import d.c.c.f.T;

public class sa {
    private static final sa sInstance = new sa();
    public volatile T a;
    public volatile d.c.c.f.l b;

    public static sa a() {
        return sInstance;
    }

    public void a(T listener) {
        a = listener;
    }

    public void b(b_2 error) {
        if (a != null) { a.b(error); }
    }

    public void c(b_2 error) {
        if (b != null) { b.c(error); }
    }
}
