// Stand-in for Google Play services' SnapshotContents implementation (the library is not served): the
// bytes of an opened saved game, written whole and read whole.
package d.b.b.a.h.e;

import java.io.IOException;

public class j implements b_2 {
    byte[] mData;

    j(byte[] data) {
        mData = data;
    }

    // Writes data in place of the contents.
    public void a(byte[] data) {
        mData = data.clone();
    }

    // Reads the contents. The bytes are in memory, so the IOException of a failed read never comes.
    public byte[] ba() throws IOException {
        return mData.clone();
    }
}
