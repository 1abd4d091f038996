// Stand-in for Google Play services' AnnotatedData (the library is not served): holds a.
package d.b.b.a.h;

public class b_2<T> {
    public final T a;

    public b_2(T data) {
        a = data;
    }
}
