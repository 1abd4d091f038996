// Stand-in for ironSource's banner listener (the SDK is not served).
package d.c.c.f;

public interface b_2 {
    // Loaded.
    void a();

    // Load failed.
    void a(d.c.c.d.b_2 error);
}
