// Stand-in for ironSource's rewarded video manager (the SDK is not served). A video is available once
// init has a rewarded placement; showing it tells the listener opened, rewarded with placement t, and
// closed, after which the next video loads; a show with none available fails.
package d.c.c;

import d.c.c.d.b_2;
import d.c.c.e.l;

public class ua {
    public static class a {
        public String h_3;
    }

    // The placement of the current show, and (q.h_3) its name.
    public l t;
    public final a q = new a();
    volatile boolean mAvailable;

    void available(boolean available) {
        O.post(() -> {
            mAvailable = available;
            if (sa.a().a != null) { sa.a().a.a(available); }
        });
    }

    // Show.
    public void b(String placementName) {
        if (!mAvailable) {
            sa.a().b(new b_2(509, "Rewarded Video: no ads to show for " + placementName));
            return;
        }
        mAvailable = false;
        l placement = t;
        O.post(() -> {
            d.c.c.f.T listener = sa.a().a;
            if (listener == null) { return; }
            listener.onRewardedVideoAdOpened();
            listener.a(placement);
            listener.onRewardedVideoAdClosed();
            available(true);
        });
    }

    // Programmatic show.
    public void a(l placement) {
        t = placement;
        b(placement.b);
    }
}
