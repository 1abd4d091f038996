/*
 * When handed the sign-out task, logs the sign-out and clears mGoogleAccount and mSnapshotsClient
 * without checking the task's result.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class SignOutCallback implements d.b.b.a.j.b_2<Void> {

    public final RaptPlayServices playServices;

    public SignOutCallback(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public void a(d.b.b.a.j.f<Void> task) {

        playServices.Out("Signed out from Google Play Services.");
        playServices.mGoogleAccount = null;
        playServices.mSnapshotsClient = null;

    }

}
