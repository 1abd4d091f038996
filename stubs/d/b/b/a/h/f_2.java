// Stand-in for Google Play services' GamesClient (the library is not served): it runs a call, here
// the one that sets the view for popups, and keeps that view.
package d.b.b.a.h;

import android.view.View;

public class f_2 {
    private View mPopupView;

    public void a(int kind, C call) {
        mPopupView = call.mView;
    }
}
