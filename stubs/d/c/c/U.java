// Stand-in for ironSource's init state (the SDK is not served). The stand-in's init ends at once.
package d.c.c;

public class U {
    public enum a_2 { NOT_INIT, INIT_IN_PROGRESS, INIT_FAILED, INIT_SUCCEEDED }

    private static final U sInstance = new U();
    private volatile a_2 mState = a_2.NOT_INIT;

    public static U b() {
        return sInstance;
    }

    public a_2 a() {
        return mState;
    }

    void a(a_2 state) {
        mState = state;
    }

    // Whether init has been in progress too long to wait for: never, as init ends at once.
    public boolean c() {
        return false;
    }
}
