// Stand-in for Play Billing's consume listener (d.a.a.a.J; the library is not served).
package d.a.a.a;

public interface J {
    // The consume of the purchase with this token ended with this result.
    void a(F result, String purchaseToken);
}
