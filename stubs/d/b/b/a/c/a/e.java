// Stand-in for Google Play services' GoogleApiClient (the library is not served): it runs the calls
// given to it at once and gives them back, holding their result.
package d.b.b.a.c.a;

import d.b.b.a.c.a.a.Ka;

public class e {
    // Enqueues call.
    public <T extends Ka<?>> T a(T call) {
        call.run();
        return call;
    }

    // Executes call.
    public <T extends Ka<?>> T b(T call) {
        call.run();
        return call;
    }
}
