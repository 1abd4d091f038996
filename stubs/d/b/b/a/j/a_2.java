// Stand-in for Google Play services' Continuation (the library is not served).
package d.b.b.a.j;

public interface a_2<R, T> {
    T a(f<R> task) throws Exception;
}
