/*
 * Extracts the snapshot from a completed task result and returns it, or logs and returns null when
 * reading or casting the result throws.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class SaveSnapshotFunction implements d.b.b.a.j.a_2 {

    public final RaptPlayServices playServices;

    public SaveSnapshotFunction(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public d.b.b.a.h.e.a_2 a(d.b.b.a.j.f task) {

        d.b.b.a.h.e.a_2 saveGameSnapshot = null;

        try {

            // Both casts are unchecked because the task type is raw, so a wrong result type shows
            // up only as a logged ClassCastException.
            d.b.b.a.h.l.a_2 result = (d.b.b.a.h.l.a_2) task.b();
            saveGameSnapshot = (d.b.b.a.h.e.a_2) result.a();

        } catch (Exception e) {

            playServices.Out("Failed SaveSnapshot: " + e);

        }

        return saveGameSnapshot;

    }

}
