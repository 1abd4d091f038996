// Stand-in for ironSource's rewarded video listener (the SDK is not served).
package d.c.c.f;

import d.c.c.d.b_2;
import d.c.c.e.l;

public interface T {
    // Rewarded, with the shown placement.
    void a(l placement);

    // Availability changed.
    void a(boolean available);

    // Show failed.
    void b(b_2 error);

    // Clicked.
    void b(l placement);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdOpened();
}
