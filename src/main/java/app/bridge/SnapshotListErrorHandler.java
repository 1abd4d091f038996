/*
 * When the snapshot list fails to load, resets mSnapshotListString to an empty string, discarding
 * any earlier list text, and logs the exception.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class SnapshotListErrorHandler implements d.b.b.a.j.c_2 {

    public final RaptPlayServices playServices;

    public SnapshotListErrorHandler(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public void a(Exception e) {

        playServices.mSnapshotListString = "";
        playServices.Out("Load Snapshot List Failure: " + e);

    }

}
