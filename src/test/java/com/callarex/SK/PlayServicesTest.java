/*
 * Drives the Activity's RaptPlayServices through the "playservices:..." strings the engine sends,
 * answering the sign-in screen by hand through Robolectric's shadow Activity. The tests cover
 * sign-in, silent sign-in from a second Activity, sign-out, error texts, cloud saves, achievements
 * and load-slot numbering. The cloud-save test runs its calls on a thread of their own through
 * EngineThread.engine while this thread idles the main looper.
 */
package com.callarex.SK;

import static com.callarex.SK.EngineThread.engine;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.nio.charset.StandardCharsets;

import SelviTo.RaptPlayServices;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /**
     * play() passes this id to SetActivity; placeholderIdStopsSilentSignIn skips that call and
     * expects silent sign-in to do nothing.
     */
    private static final String APP_ID = "123456789012";

    private static MainActivity start() {
        // setup() takes the Activity through create, start and resume, so mPlayServices is ready
        // to use.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The Activity's Play services, given a real app id.
    private static RaptPlayServices play(MainActivity activity) {
        activity.mPlayServices.SetActivity(activity, APP_ID);
        return activity.mPlayServices;
    }

    // Sends a query the way the engine does: the whole string as both uri and data.
    private static int query(RaptPlayServices play, String q) {
        return play.Query(q, q);
    }

    private static String error(RaptPlayServices play) {
        // The error text is read through QueryString with the same string as uri and data, as
        // query does.
        return play.QueryString("playservices:geterror", "playservices:geterror");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    // The sign-in screen's answer for the request the Activity started: account name with the
    // scopes asked for.
    private static void answer(MainActivity activity, String name) {
        IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // 1000 is the request code the sign-in screen must be started with; any other started
        // screen fails here.
        assertEquals(1000, asked.requestCode);
        // A null name answers with no data intent at all; otherwise the scopes asked for are
        // echoed back, so the account holds exactly what was requested.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, name == null ? null
                : new Intent().putExtra("account", name).putExtra("scopes", asked.intent.getStringArrayExtra("scopes")));
    }

    private static RaptPlayServices signIn(MainActivity activity, String name) {
        RaptPlayServices play = play(activity);
        query(play, "playservices:signin");
        answer(activity, name);
        return play;
    }

    private static void pause() {
        // Wraps sleep for the polling loops inside lambdas, which cannot throw the checked
        // InterruptedException.
        try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Test
    public void signInThroughTheScreenSilentlyAndOut() {
        MainActivity activity = start();
        RaptPlayServices play = play(activity);
        assertEquals(1, query(play, "playservices:exists"));
        query(play, "playservices:signin");
        // Reports 1 between the request and the screen's answer, and 0 once the answer has
        // arrived.
        assertEquals(1, query(play, "playservices:issigningin"));
        answer(activity, "ann");
        assertEquals(0, query(play, "playservices:issigningin"));
        assertEquals(1, query(play, "playservices:issignedin"));

        // The kept account signs another Activity of the app in silently.
        RaptPlayServices again = play(start());
        // Completes with no idling: issignedin is already 1 on the next line.
        query(again, "playservices:signinsilently");
        assertEquals(1, query(again, "playservices:issignedin"));

        query(play, "playservices:signout");
        // Sign-out takes effect only after the main looper has run, so issignedin is checked after
        // idling.
        idle();
        assertEquals(0, query(play, "playservices:issignedin"));
        assertEquals("No error!", error(play));
    }

    @Test
    public void cloudSaveIsListedReadAndDeleted() throws Exception {
        RaptPlayServices play = signIn(start(), "bea");
        // The lambda cannot assign captured locals, so results leave the engine thread through
        // this array.
        Object[] got = new Object[3];
        // EngineThread idles the main looper while these calls poll; after ten seconds it stops
        // waiting and task.get fails the test.
        engine(() -> {
            play.SaveSnapshot("slot1", bytes("first save"));
            play.SaveSnapshot("slot2", bytes("second save"));
            play.StartGetSnapshotList();
            while (!play.IsGetSnapshotListComplete()) { pause(); }
            got[0] = play.GetSnapshotList();
            int id = play.StartLoadSnapshot("slot1");
            while (!play.IsSnapshotLoadComplete(id)) { pause(); }
            got[1] = play.GetLoadedSnapshotData(id);
            play.DeleteSnapshot("slot1");
            play.StartGetSnapshotList();
            while (!play.IsGetSnapshotListComplete()) { pause(); }
            got[2] = play.GetSnapshotList();
        });
        // Slot names are joined with "|" in save order; after slot1 is deleted only "slot2"
        // remains.
        assertEquals("slot1|slot2", got[0]);
        assertArrayEquals(bytes("first save"), (byte[]) got[1]);
        assertEquals("slot2", got[2]);
    }

    @Test
    public void achievementIsUnlockedAndListShown() {
        MainActivity activity = start();
        RaptPlayServices play = signIn(activity, "cid");
        // The expected list holds only "first_win", so the ":5" after the id is not part of it.
        query(play, "playservices:getachievement:first_win:5");
        // The id is read from the query itself, whatever the second argument holds.
        play.Query("playservices:getachievement:second_win", "");
        query(play, "playservices:showachievements");
        IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1001 is the achievements screen; "unlocked" lists the ids in the order they
        // were unlocked.
        assertEquals(1001, shown.requestCode);
        assertArrayEquals(new String[] {"first_win", "second_win"}, shown.intent.getStringArrayExtra("unlocked"));
    }

    @Test
    public void placeholderIdStopsSilentSignIn() {
        signIn(start(), "dan");
        // Another Activity of the app is signed in as "dan", but this one never had SetActivity
        // called.
        RaptPlayServices placeholder = start().mPlayServices;
        query(placeholder, "playservices:signinsilently");
        assertEquals(0, query(placeholder, "playservices:issigningin"));
        assertEquals(0, query(placeholder, "playservices:issignedin"));
    }

    @Test
    public void failedSignInGivesItsErrorText() {
        MainActivity activity = start();
        RaptPlayServices play = play(activity);
        query(play, "playservices:signin");
        IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_OK carrying an "error" extra still counts as a failure, and its text becomes the
        // error verbatim.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("error", "Network unreachable"));
        assertEquals("Network unreachable", error(play));
        assertEquals(0, query(play, "playservices:issigningin"));
        assertEquals(0, query(play, "playservices:issignedin"));

        // The flags are cleared, so a new sign-in starts; no answer at all gives the fallback text.
        query(play, "playservices:signin");
        answer(activity, null);
        assertEquals("Unknown error!", error(play));
    }

    @Test
    public void loadSlotsAreReusedAndReadOnce() {
        RaptPlayServices play = signIn(start(), "eve");
        play.SaveSnapshot("a", bytes("A"));
        play.SaveSnapshot("b", bytes("B"));
        // Slots are handed out 0, 1, 2 for a, b, a.
        assertEquals(0, play.StartLoadSnapshot("a"));
        assertEquals(1, play.StartLoadSnapshot("b"));
        assertEquals(2, play.StartLoadSnapshot("a"));
        assertArrayEquals(bytes("B"), play.GetLoadedSnapshotData(1));
        // Reading a slot frees it, so a second read gives null and the next StartLoadSnapshot
        // reuses 1.
        assertNull(play.GetLoadedSnapshotData(1));
        assertEquals(1, play.StartLoadSnapshot("a"));
        // An unsaved name still takes a slot, 3, which is complete at once and holds null data.
        assertEquals(3, play.StartLoadSnapshot("never saved"));
        assertEquals(true, play.IsSnapshotLoadComplete(3));
        assertNull(play.GetLoadedSnapshotData(3));
        assertNull(play.GetLoadedSnapshotData(-1));
    }

    @Test
    public void signOutForgetsTheAccount() {
        RaptPlayServices play = signIn(start(), "fay");
        play.SaveSnapshot("kept", bytes("K"));
        query(play, "playservices:signout");
        idle();
        // Once signed out, a load gives -1 and the list is the empty string.
        assertEquals(-1, play.StartLoadSnapshot("kept"));
        assertEquals("", play.GetSnapshotList());

        RaptPlayServices later = play(start());
        query(later, "playservices:signinsilently");
        // With no kept account, silent sign-in still starts, then fails after the main looper
        // runs, leaving the "Google Play Games" error text.
        assertEquals(1, query(later, "playservices:issigningin"));
        idle();
        assertEquals(0, query(later, "playservices:issigningin"));
        assertEquals(0, query(later, "playservices:issignedin"));
        assertEquals("Do you have Google Play Games installed?", error(later));
    }
}
