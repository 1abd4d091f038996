// Stand-in for Google Play services' OptionalPendingResultImpl (the library is not served): holds the
// result of the call it wraps once that has come.
package d.b.b.a.c.a.a;

public class ma<R> extends d.b.b.a.c.a.f<R> {
    public ma(Ka<R> call) {
        call.then(this::a);
    }
}
