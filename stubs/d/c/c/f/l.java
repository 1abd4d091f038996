// Stand-in for ironSource's interstitial listener (the SDK is not served).
package d.c.c.f;

import d.c.c.d.b_2;

public interface l {
    // Ready.
    void a();

    // Load failed.
    void a(b_2 error);

    // Closed.
    void b();

    // Show succeeded.
    void c();

    // Show failed.
    void c(b_2 error);

    // Opened.
    void d();

    // Clicked.
    void e();
}
