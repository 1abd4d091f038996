// Stand-in for Google Play services' OnSuccessListener (the library is not served).
package d.b.b.a.j;

public interface d_2<R> {
    void a(R result);
}
