/*
 * Starts the intent it is given from the play services activity, with request code 1001 attached
 * for the returned result.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

import android.content.Intent;

public class IntentLauncher implements d.b.b.a.j.d_2<Intent> {

    public final RaptPlayServices playServices;

    public IntentLauncher(RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    public void a(Intent playGamesIntent) {

        playServices.mActivity.startActivityForResult(playGamesIntent, 1001);

    }

}
