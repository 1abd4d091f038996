// Stand-in for Google Play services' sign-in mode table (the library is not served): a[mode - 1] is
// the case the sign-in intent is chosen by (1 fallback, 2 Play services, 3 none).
package d.b.b.a.b.a.b;

public class g {
    public static final int[] a = {1, 2, 3};
}
