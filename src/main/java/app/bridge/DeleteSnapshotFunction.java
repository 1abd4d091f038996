/*
 * Deletes the snapshot carried by a completed task result through mSnapshotsClient, then logs its
 * field k.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class DeleteSnapshotFunction implements d.b.b.a.j.a_2<d.b.b.a.h.l.a_2<d.b.b.a.h.e.a_2>, byte[]> {

    public final RaptPlayServices playServices;

    public DeleteSnapshotFunction(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public byte[] a(d.b.b.a.j.f<d.b.b.a.h.l.a_2<d.b.b.a.h.e.a_2>> task) {

        try {

            // Any exception while reading the result, casting it or deleting is logged instead of
            // thrown, and the method returns null in every case.
            d.b.b.a.h.e.a_2 snapshot = task.b().a();
            playServices.mSnapshotsClient.a(((d.b.b.a.h.e.c_2) snapshot).a);
            playServices.Out("Deleted Snapshot: " + ((d.b.b.a.h.e.c_2) snapshot).a.k);

        } catch (Exception e) {

            playServices.Out("Failed Delete Snapshot: " + e);

        }

        return null;

    }

}
