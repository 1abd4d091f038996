// Stand-in for ironSource's banner manager (the SDK is not served): a(banner) destroys the banner, which
// leaves its layout.
package d.c.c;

import android.view.ViewGroup;

public class j {
    public void a(N banner) {
        banner.mDestroyed = true;
        if (banner.getParent() != null) { ((ViewGroup) banner.getParent()).removeView(banner); }
    }
}
