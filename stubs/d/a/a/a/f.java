// Stand-in for Play Billing's client type (d.a.a.a.f; the library is not served): what the code
// keeps as its billing client, and the one call it makes through that type.
package d.a.a.a;

public abstract class f {
    // Starts the connection; the listener hears when its setup is finished.
    public abstract void a(C listener);
}
