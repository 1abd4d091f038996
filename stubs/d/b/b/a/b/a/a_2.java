// Stand-in for Google Play services' sign-in API entry (the library is not served): h reads the
// sign-in screen's answer.
package d.b.b.a.b.a;

public class a_2 {
    public static final d.b.b.a.b.a.b.a.d_2 h = new d.b.b.a.b.a.b.a.d_2();
}
