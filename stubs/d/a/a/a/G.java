// Stand-in for Play Billing's fixed results (d.a.a.a.G; the library is not served): the results
// the client gives for its own failures, each a response code with its reason.
package d.a.a.a;

public class G {
    public static final F b = r(-2, "The service cannot acknowledge purchases");
    public static final F f = r(5, "The item type is empty");
    public static final F g = r(-2, "The service takes no extra buy params");
    public static final F h = r(5, "The purchase token is empty");
    public static final F i = r(6, "The purchases query failed");
    public static final F j = r(5, "The item is null");
    public static final F k = r(5, "The item type is null");
    public static final F m = r(-1, "The client is not connected");
    public static final F n = r(-3, "The service did not answer in time");
    public static final F o = r(-2, "The service has no subscriptions");
    public static final F p = r(-2, "The service cannot update subscriptions");

    static F r(int code, String message) {
        F.a_2 builder = F.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
