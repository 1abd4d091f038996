// Stand-in for Google Play services' SnapshotMetadataChange (the library is not served): the metadata
// here is only the name, so a change's values are not kept.
package d.b.b.a.h.e;

public class n {
    public n(String description, Long playedTimeMillis, Long progressValue, android.graphics.Bitmap coverImage, String coverImageMimeType) {
    }
}
