/*
 * Checks RaptBillingServices under Robolectric, making purchases the way the engine makes them.
 * Each test sets up its store through calls on B, starts the service with billing:startup and
 * waits for mStarted, then buys through purchase(), which launches any purchase screen the code
 * starts so that the flow can finish. Every wait is a bounded poll of the main looper through
 * until, so a flow that never completes fails the test instead of hanging.
 */
package com.callarex.SK;

import static com.callarex.SK.EngineThread.engine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import SelviTo.RaptBillingServices;
import d.a.a.a.B;
import d.a.a.a.F;
import d.a.a.a.K;

@RunWith(RobolectricTestRunner.class)
public class BillingServicesTest {
    private MainActivity activity;
    private RaptBillingServices billing;

    @Before
    public void setUp() {
        B.resetStore();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        billing = activity.mBillingServices;
    }

    // Idles the main looper until the condition holds.
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Each round idles the looper and then sleeps 5 ms, for about ten seconds at most; the
        // final assert turns a timeout into a failure.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static RaptBillingServices startup(RaptBillingServices services) throws Exception {
        // startup only begins the connection; the service is returned once mStarted is true, so
        // calls can chain as purchase(startup(billing), ...).
        engine(() -> services.Query("billing:startup", "billing:startup"));
        until(() -> services.mStarted);
        return services;
    }

    // Buys as the engine does; a purchase screen the code starts is launched as Android would.
    // Gives whether a screen was started.
    private boolean purchase(RaptBillingServices services, String sku) throws Exception {
        engine(() -> { services.Purchase(sku); return null; });
        // A purchase either ends at once, as for an unknown or already owned item, or stops at a
        // started activity, which the lines below complete.
        until(() -> services.IsPurchaseComplete() || shadowOf(activity).peekNextStartedActivity() != null);
        Intent screen = shadowOf(activity).getNextStartedActivity();
        if (screen != null) {
            assertEquals(ProxyBillingActivity.class.getName(), screen.getComponent().getClassName());
            // Setting up ProxyBillingActivity with the recorded intent runs the purchase screen,
            // so that IsPurchaseComplete can turn true.
            Robolectric.buildActivity(ProxyBillingActivity.class, screen).setup();
        }
        until(services::IsPurchaseComplete);
        return screen != null;
    }

    /**
     * A second MainActivity with its own billing service, used to check what a later start sees.
     */
    private RaptBillingServices newStart() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().mBillingServices;
    }

    private boolean owned(RaptBillingServices services, String sku) throws Exception {
        return engine(() -> services.IsPurchased(sku));
    }

    @Test
    public void startupConnectsAndLoadsOwnedPurchases() throws Exception {
        startup(billing);
        assertTrue(billing.mStarted);
        assertEquals(0, billing.mPurchasedList.size());
    }

    @Test
    public void boughtItemIsAcknowledgedAndReported() throws Exception {
        B.addToCatalogue("gems", "inapp");
        B.letNextPurchaseThrough();
        startup(billing);
        // A screen was opened, and the token and order id the service reports match the first
        // entry in mPurchasedList.
        assertTrue(purchase(billing, "gems"));
        assertTrue(billing.IsPurchaseSucceeded());
        assertEquals("Purchase succeeded!", billing.GetPurchaseResultText());
        K bought = billing.mPurchasedList.get(0);
        assertEquals(bought.b(), billing.GetPurchaseToken());
        assertEquals(bought.c.optString("orderId"), billing.GetPurchaseOrderID());
        assertFalse(billing.GetPurchaseOrderID().isEmpty());
        assertTrue(bought.c.optBoolean("acknowledged"));
    }

    @Test
    public void ownedItemIsConsumed() throws Exception {
        B.addToCatalogue("gems", "inapp");
        B.letNextPurchaseThrough();
        purchase(startup(billing), "gems");
        assertTrue(owned(billing, "gems"));
        // ConsumePurchase answers true at once, but ownership drops only later, so the check
        // polls.
        assertTrue(engine(() -> billing.ConsumePurchase("gems")));
        until(() -> !billing.IsPurchased("gems"));
    }

    @Test
    public void eachResponseCodeHasItsText() throws Exception {
        startup(billing);
        String[] texts = {"The Play Store is not responding (wait a few minutes and try again!)",
                "The Google Play Store doesn't support this feature!",
                "The Play Store is connecting right now (wait a few minutes and try again!)", "Everything's okay!",
                "You cancelled the transaction!", "You do not seem to be connected to the internet!",
                "The Google Play Store is not currently available.", "This item is not available to buy!",
                "Callarex messed up somehow... send us an e-mail!", "Something went wrong, but we can't tell what!",
                "You already own this item!", "You do not own this item!", "?? Unknown Google Play Store Error ??"};
        // Codes -3 through 9 pick their text at index code + 3, and each code is fed straight to
        // mPurchasesListener; only code 7 counts as success.
        for (int code = -3; code <= 9; code++) {
            F.a_2 result = F.a();
            result.a = code;
            // mPurchasing is set to true before each result, as it would be after a Purchase call.
            billing.mPurchasing = true;
            billing.mPurchasesListener.a(result.a(), null);
            assertEquals(texts[code + 3], billing.GetPurchaseResultText());
            assertTrue(billing.IsPurchaseComplete());
            assertEquals(code == 7, billing.IsPurchaseSucceeded());
        }
    }

    @Test
    public void itemNotInCatalogueIsNotSold() throws Exception {
        B.letNextPurchaseThrough();
        B.addToCatalogue("pass", "subs");
        billing.Query("billing:startup", "billing:startup");
        billing.Purchase("gems"); // before the client has connected
        assertEquals("The item you tried to purchase is not available right now.", billing.GetPurchaseResultText());
        until(() -> billing.mStarted);
        // Neither an unknown sku nor one listed only as subs opens a purchase screen; both give
        // the not-available text and stay unowned.
        for (String sku : new String[] {"gems", "pass"}) {
            assertFalse(purchase(billing, sku));
            assertFalse(billing.IsPurchaseSucceeded());
            assertEquals("The item you tried to purchase is not available right now.", billing.GetPurchaseResultText());
            assertFalse(owned(billing, sku));
        }
    }

    @Test
    public void purchaseIsCancelledUnlessLetThrough() throws Exception {
        B.addToCatalogue("gems", "inapp");
        startup(billing);
        assertTrue(purchase(billing, "gems"));
        assertFalse(billing.IsPurchaseSucceeded());
        assertEquals("You cancelled the transaction!", billing.GetPurchaseResultText());
        assertEquals("", billing.GetPurchaseToken());
        assertFalse(owned(billing, "gems"));
    }

    @Test
    public void ownedItemIsNotSoldAgain() throws Exception {
        B.addToCatalogue("gems", "inapp");
        // earlier starts before the purchase is made, so its owned list lacks gems, while the
        // second purchase on billing is refused as already owned without a screen.
        RaptBillingServices earlier = startup(newStart());
        B.letNextPurchaseThrough();
        purchase(startup(billing), "gems");
        B.letNextPurchaseThrough();
        assertFalse(purchase(billing, "gems"));
        assertFalse(billing.IsPurchaseSucceeded());
        assertEquals("You already own this item!", billing.GetPurchaseResultText());
        // A start whose list predates the purchase hears it from the store, and reloads.
        assertFalse(earlier.IsPurchased("gems"));
        assertFalse(purchase(earlier, "gems"));
        assertEquals("You already own this item!", earlier.GetPurchaseResultText());
        // Asking with GEMS still answers true, so the sku match ignores case.
        assertTrue(earlier.IsPurchased("GEMS"));
        // A start made after the purchase sees gems as owned.
        assertTrue(startup(newStart()).IsPurchased("gems"));
    }

    @Test
    public void consumedItemIsNoLongerOwned() throws Exception {
        B.addToCatalogue("gems", "inapp");
        B.letNextPurchaseThrough();
        purchase(startup(billing), "gems");
        engine(() -> billing.ConsumePurchase("gems"));
        until(() -> !billing.IsPurchased("gems"));
        // A second consume of the same sku answers false, a new start no longer sees the sku as
        // owned, and buying again opens the screen, which is cancelled because no purchase was let
        // through this time.
        assertFalse(engine(() -> billing.ConsumePurchase("gems")));
        assertFalse(startup(newStart()).IsPurchased("gems"));
        assertTrue(purchase(billing, "gems"));
        assertEquals("You cancelled the transaction!", billing.GetPurchaseResultText());
    }
}
