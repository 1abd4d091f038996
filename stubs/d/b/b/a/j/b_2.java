// Stand-in for Google Play services' OnCompleteListener (the library is not served).
package d.b.b.a.j;

public interface b_2<R> {
    void a(f<R> task);
}
