// Stand-in for Google Play services' DefaultClock (the library is not served): the wall clock.
package d.b.b.a.c.e;

public class b_2 {
    // Now, in milliseconds since 1970.
    public long a() {
        return System.currentTimeMillis();
    }
}
