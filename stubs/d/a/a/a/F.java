// Stand-in for Play Billing's BillingResult (d.a.a.a.F; the library is not served): a response
// code and its debug message, made through the builder F.a().
package d.a.a.a;

public class F {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    // The builder: set the code (a) and message (b), then a() makes the result.
    public static class a_2 {
        public int a;
        public String b;

        public F a() {
            F result = new F();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
