// Stand-in for ironSource's error (the SDK is not served): a code and a message.
package d.c.c.d;

public class b_2 {
    private final int mCode;
    private final String mMessage;

    public b_2(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + mCode + ", errorMessage:" + mMessage;
    }
}
