// Stand-in for ironSource's banner layout (the SDK is not served): the View the code adds to its layout;
// it keeps its listener, and once destroyed loads no more.
package d.c.c;

import android.app.Activity;
import android.widget.FrameLayout;

public class N extends FrameLayout {
    volatile d.c.c.f.b_2 mListener;
    volatile boolean mDestroyed;

    public N(Activity activity, w size) {
        super(activity);
    }

    public void setBannerListener(d.c.c.f.b_2 listener) {
        mListener = listener;
    }
}
