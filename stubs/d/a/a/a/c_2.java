// Stand-in for Play Billing's acknowledge listener (d.a.a.a.c_2; the library is not served).
package d.a.a.a;

public interface c_2 {
    // The acknowledge ended with this result.
    void a(F result);
}
