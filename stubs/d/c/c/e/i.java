// Stand-in for ironSource's interstitial placement (the SDK is not served): b is its name.
package d.c.c.e;

public class i {
    public final String b;

    public i(String name) {
        b = name;
    }
}
