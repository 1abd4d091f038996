/*
 * Writes a given byte array into the snapshot taken from a completed task result, then commits it
 * through playServices.mSnapshotsClient. Failures at either stage are only logged. The method
 * returns null whether or not the write succeeds.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class CloudFileWriter implements d.b.b.a.j.a_2<d.b.b.a.h.l.a_2<d.b.b.a.h.e.a_2>, byte[]> {

    public final RaptPlayServices playServices;
    public final byte[] fileBytes;

    public CloudFileWriter(RaptPlayServices playServices, byte[] newFileBytes) {

        this.playServices = playServices;
        this.fileBytes = newFileBytes;

    }

    @Override
    public byte[] a(d.b.b.a.j.f<d.b.b.a.h.l.a_2<d.b.b.a.h.e.a_2>> task) {

        try {

            // An exception while reading the task result lands in the outer catch. An exception
            // while writing or committing lands in the inner one. Both log the same text.
            d.b.b.a.h.e.a_2 snapshot = task.b().a();

            try {

                // Write the bytes into the snapshot contents, then commit with an empty metadata change
                d.b.b.a.h.e.c_2 snapshotEntity = (d.b.b.a.h.e.c_2) snapshot;
                ((d.b.b.a.h.e.j) snapshotEntity.ba()).a(fileBytes);

                d.b.b.a.h.e.n metaDataChange = new d.b.b.a.h.e.n(null, null, null, null, null);

                playServices.mSnapshotsClient.a(snapshotEntity, metaDataChange);

            } catch (Exception e) {

                playServices.Out("WriteCloudFile: Snapshot failed write:" + e);

            }

        } catch (Exception e) {

            playServices.Out("WriteCloudFile: Snapshot failed write:" + e);

        }

        return null;

    }

}
