// Stand-in for ironSource's interstitial configuration (the SDK is not served): b is its default placement.
package d.c.c.e;

public class g {
    public final i b;

    public g(i placement) {
        b = placement;
    }
}
