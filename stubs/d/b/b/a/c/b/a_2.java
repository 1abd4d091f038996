// Stand-in for Google Play services' AbstractDataBuffer (the library is not served): a buffer over
// rows (a), here each the unique name of one item; a() counts them.
package d.b.b.a.c.b;

public class a_2 {
    public final String[] a;

    public a_2(String[] rows) {
        a = rows;
    }

    public int a() {
        return a.length;
    }
}
