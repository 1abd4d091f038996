// Stand-in for ironSource's rewarded video placement (the SDK is not served): b is its name, d_3 and e
// the reward's name and amount.
package d.c.c.e;

public class l {
    public final String b;
    public final String d_3;
    public final int e;

    public l(String name, String rewardName, int rewardAmount) {
        b = name;
        d_3 = rewardName;
        e = rewardAmount;
    }
}
