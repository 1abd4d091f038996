// Stand-in for Google Play services' SnapshotMetadata (the library is not served): a saved game's
// metadata, read from row i of a data buffer's rows; k (and R()) is its unique name.
package d.b.b.a.h.e;

public class h {
    public final String k;

    public h(String[] rows, int i) {
        k = rows[i];
    }

    public String R() {
        return k;
    }
}
