/*
 * Logs a failure to open the snapshot for a cloud file read, with the exception text, through the
 * play services output.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class ReadCloudFileErrorHandler implements d.b.b.a.j.c_2 {

    public final RaptPlayServices playServices;

    public ReadCloudFileErrorHandler(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public void a(Exception e) {

        playServices.Out("ReadCloudFile: Snapshot fail open: " + e);

    }

}
