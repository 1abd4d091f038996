/*
 * Starts the token-refresh service under Robolectric with the instance-id action, then counts
 * entries under the IDS.LOG tag whose text is exactly "Refreshed token received".
 */
package com.callarex.SK;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {
    @Test
    public void tokenRefreshIsLoggedWithoutTheToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent(FirebaseInstanceIdService.ACTION))
                .create().startCommand(0, 1);
        // The match uses equals, so a message that also carried the token would not count and the
        // total would be 0.
        long logged = ShadowLog.getLogsForTag(IDS.LOG).stream()
                .filter(l -> l.msg.equals("Refreshed token received")).count();
        assertEquals(1, logged);
    }
}
