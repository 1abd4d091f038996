// Stand-in for ironSource's logger (the SDK is not served): logs under "IronSource" with its tag (a_2);
// level 3 is an error.
package d.c.c.d;

import android.util.Log;

public class c_2 {
    public enum a_2 { API, INTERNAL }

    public void a(a_2 tag, String message, int level) {
        Log.println(level >= 3 ? Log.ERROR : Log.INFO, "IronSource", tag + ": " + message);
    }

    public void a(a_2 tag, String message, Throwable error) {
        Log.e("IronSource", tag + ": " + message, error);
    }
}
