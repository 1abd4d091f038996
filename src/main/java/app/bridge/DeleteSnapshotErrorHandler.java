/*
 * Logs a snapshot deletion failure, with the exception text, through the play services output when
 * given an exception.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class DeleteSnapshotErrorHandler implements d.b.b.a.j.c_2 {

    public final RaptPlayServices playServices;

    public DeleteSnapshotErrorHandler(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public void a(Exception e) {

        playServices.Out("DeleteSnapshot Failed:" + e);

    }

}
