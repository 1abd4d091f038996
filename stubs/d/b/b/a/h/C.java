// Stand-in for Google Play services' call that sets the view the games popups show over (the library
// is not served).
package d.b.b.a.h;

import android.view.View;

public class C {
    final View mView;

    public C(f_2 client, View view) {
        mView = view;
    }
}
