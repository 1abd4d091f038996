// Stand-in for Google Play services' OnFailureListener (the library is not served).
package d.b.b.a.j;

public interface c_2 {
    void a(Exception e);
}
