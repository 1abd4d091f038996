/*
 * Logs a failure to open the snapshot for a cloud file write, with the exception text, through the
 * play services output.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class WriteCloudFileErrorHandler implements d.b.b.a.j.c_2 {

    public final RaptPlayServices playServices;

    public WriteCloudFileErrorHandler(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public void a(Exception e) {

        playServices.Out("WriteCloudFile: Snapshot fail open:" + e);

    }

}
