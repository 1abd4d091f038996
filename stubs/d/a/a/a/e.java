// Stand-in for Play Billing's purchases-update channel (d.a.a.a.e; the library is not served): its
// part b holds the listener that purchase results go to, which e.a_2.a(part) gives.
package d.a.a.a;

public class e {
    public final a_2 b;

    e(L listener) {
        b = new a_2(listener);
    }

    public static class a_2 {
        private final L a;

        a_2(L listener) {
            a = listener;
        }

        public static L a(a_2 part) {
            return part.a;
        }
    }
}
