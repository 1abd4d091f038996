/*
 * Reports a failure to show the achievements list by sending a fixed message, without the
 * exception text, to the play services output when given an exception.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class AchievementsErrorHandler implements d.b.b.a.j.c_2 {

    public final RaptPlayServices playServices;

    public AchievementsErrorHandler (RaptPlayServices playServices) {

        this.playServices = playServices;

    }

    @Override
    public void a(Exception e) {

        playServices.Out("Failed to show achievments list!");

    }

}
