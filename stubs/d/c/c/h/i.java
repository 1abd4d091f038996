// Stand-in for ironSource's server configurations (the SDK is not served): c is the interstitial part.
package d.c.c.h;

import d.c.c.e.g;

public class i {
    public final g c;

    public i(g interstitial) {
        c = interstitial;
    }
}
