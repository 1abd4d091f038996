/*
 * Handles purchase updates. When field a of the result is 0 and a list is present, it records each
 * purchase's token and orderId in the shared services and sends an acknowledgement for each
 * purchase whose state is 1, with the outcome reaching PurchaseAcknowledgeListener. Otherwise it
 * clears the purchasing flag and sets mPurchaseResultText from the code, treating 7 as an
 * already-owned success and restarting the billing connection on -1.
 */
package app.bridge;

import SelviTo.RaptBillingServices;

import android.text.TextUtils;

import java.util.List;

public class PurchaseUpdateListener implements d.a.a.a.L {
	public final RaptBillingServices services;
	
	public PurchaseUpdateListener(RaptBillingServices services) {
		this.services = services;
	}

	public void a(d.a.a.a.F billingResult, List<d.a.a.a.K> purchases) {
		services.Out("OnPurchaseUpdated " + billingResult.a);
		services.Out("purchases == " + purchases);
		if (billingResult.a == 0 && purchases != null) {
			services.Out("Doing something here...");
			for (d.a.a.a.K p : purchases) {
				// With several purchases, the token and orderId left in services are those of the
				// last one in the list.
				services.mPurchaseToken = p.b();
				services.mPurchaseID = p.c.optString("orderId");
				services.Out("A purchase ... state = " + p.a());
				services.Out("    ...also acknowledged = " + p.c.optBoolean("acknowledged", true));
				if (p.a() 
						== 1) {
					String token = p.b();
					d.a.a.a.b_2 acknowledgePurchaseParams = new d.a.a.a.b_2(null);
					acknowledgePurchaseParams.a = null;
					acknowledgePurchaseParams.b = token;
					d.a.a.a.f mBillingClient = services.mBillingClient;
					PurchaseAcknowledgeListener listener = new PurchaseAcknowledgeListener(this);
					d.a.a.a.B billingClient = (d.a.a.a.B) mBillingClient;
					d.a.a.a.F result;
					// Acknowledge the purchase; failures are reported to the listener directly
					if (!billingClient.a()) {
						result = d.a.a.a.G.m;
					} else if (TextUtils.isEmpty(acknowledgePurchaseParams.a())) {
						d.a.a.b.a_2.c("BillingClient", "Please provide a valid purchase token.");
						result = d.a.a.a.G.h;
					} else {
						// With flag m the acknowledgement runs through the client with a 30000 ms
						// argument and is given the listener, and continue moves to the next
						// purchase without the direct listener call below.
						if (billingClient.m) {
							billingClient.a(new d.a.a.a.n(billingClient, acknowledgePurchaseParams, listener), 30000L,
									new d.a.a.a.o(billingClient, listener));
							continue;
						}
						result = d.a.a.a.G.b;
					}
					// Every path that does not hand the work to the client ends here, and the
					// listener's handling is the same whichever result was chosen above.
					listener.a(result);
				}
			}
		} else {
			// Code 7 counts as a success: the result flag becomes true and the purchased list is
			// refreshed.
			if (billingResult.a == 7) {
				services.mPurchaseResultText = "You already own this item!";
				services.mPurchaseResult = true;
				services.mPurchasing = false;
				services.RehupPurchasedList();
			} else {
				services.mPurchaseResult = false;
				services.mPurchasing = false;
				
                // Only the message depends on the code; mPurchaseResult is false in every case.
                // Case 7 never arrives here because the branch above takes it, and case 0 arrives
                // only when the purchase list was null.
                switch (billingResult.a) {
                    case -3:
                        services.mPurchaseResultText = "The Play Store is not responding (wait a few minutes and try again!)";
                        break;
                    case -2:
                        services.mPurchaseResultText = "The Google Play Store doesn't support this feature!";
                        break;
                    case -1:
                        services.mPurchaseResultText = "The Play Store is connecting right now (wait a few minutes and try again!)";
                        // Start the billing connection again
                    	services.mBillingClient.a(services.mStateListener);
                        break;
                    case 0:
                        services.mPurchaseResultText = "Everything's okay!";
                        break;
                    case 1:
                        services.mPurchaseResultText = "You cancelled the transaction!";
                        break;
                    case 2:
                        services.mPurchaseResultText = "You do not seem to be connected to the internet!";
                        break;
                    case 3:
                        services.mPurchaseResultText = "The Google Play Store is not currently available.";
                        break;
                    case 4:
                        services.mPurchaseResultText = "This item is not available to buy!";
                        break;
                    case 5:
                        services.mPurchaseResultText = "Callarex messed up somehow... send us an e-mail!";
                        break;
                    case 6:
                        services.mPurchaseResultText = "Something went wrong, but we can't tell what!";
                        break;
                    case 7:
                        services.mPurchaseResultText = "You already own this item!";
                        break;
                    case 8:
                        services.mPurchaseResultText = "You do not own this item!";
                        break;
                    default:
                        services.mPurchaseResultText = "?? Unknown Google Play Store Error ??";
                        break;
                }
									
			}
		}
	}
}
