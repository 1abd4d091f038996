/*
 * Handles the result of a silent sign-in. On success it stores the account and sets up the
 * clients. On failure it clears mSigningIn and records a message in mConnectError.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SilentSignInCallback implements d.b.b.a.j.b_2<GoogleSignInAccount> {

    public final RaptPlayServices playServices;

    public SilentSignInCallback(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public void a(d.b.b.a.j.f<GoogleSignInAccount> task) {

        // The branch depends only on d() of the task; when it is false, the account field is left
        // as it was.
        if (task.d()) {

            try {

                playServices.mGoogleAccount = task.b();
                playServices.SetupClients();

            } catch (Exception e) {

                // Only the failure paths clear mSigningIn; the success path leaves it unchanged
                // here.
                playServices.mSigningIn = false;
                playServices.Out("Google Play Services :: Silent Sign-in Failed with exception: " + e);
                playServices.mConnectError = "Google Play Services failed to initialize.";

            }

            // This log line runs after the try even when SetupClients throws and the catch has
            // already recorded an error.
            playServices.Out("Google Play Services :: Silent Sign-in succeeded... we're good! (Location 3)");

        } else {

            playServices.mSigningIn = false;
            playServices.Out("Google Play Services :: Silent Sign-in Failed (Location 4)");
            playServices.mConnectError = "Do you have Google Play Games installed?";

        }

    }

}
