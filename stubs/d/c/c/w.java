// Stand-in for ironSource's banner size (the SDK is not served): b is the standard banner.
package d.c.c;

public class w {
    public static final w b = new w();
}
