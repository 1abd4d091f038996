// Stand-in for Google Play services' SnapshotEntity (the library is not served): an opened saved game,
// its metadata (a) and contents (ba()).
package d.b.b.a.h.e;

public class c_2 implements a_2 {
    public final h a;
    private final j mContents;

    public c_2(String name, byte[] data) {
        a = new h(new String[] {name}, 0);
        mContents = new j(data);
    }

    public b_2 ba() {
        return mContents;
    }

    // The contents' bytes as they stand.
    public byte[] contents() {
        return mContents.mData;
    }
}
