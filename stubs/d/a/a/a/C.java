// Stand-in for Play Billing's connection-state listener (d.a.a.a.C; the library is not served).
package d.a.a.a;

public interface C {
    // The connection was lost.
    void a();

    // The connection's setup finished with this result.
    void a(F result);
}
