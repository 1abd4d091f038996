// Stand-in for Google Play services' SnapshotContents (the library is not served): a saved game's data.
package d.b.b.a.h.e;

public interface b_2 {
}
