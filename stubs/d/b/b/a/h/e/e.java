// Stand-in for Google Play services' SnapshotMetadataBuffer (the library is not served): one row per
// saved game, holding its name.
package d.b.b.a.h.e;

public class e extends d.b.b.a.c.b.a_2 {
    public e(String[] names) {
        super(names);
    }
}
