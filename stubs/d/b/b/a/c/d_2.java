// Stand-in for Play services' checked "not available" exception (not served), which
// AdvertisingIdClient.getAdvertisingIdInfo may throw.
package d.b.b.a.c;

public class d_2 extends Exception {
}
