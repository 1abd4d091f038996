/*
 * Marks the billing services as started when field a of the setup result is 0, then refreshes the
 * purchased list and retries while it stays null.
 */
package app.bridge;

import SelviTo.RaptBillingServices;

public class BillingSetupListener implements d.a.a.a.C {
	public final RaptBillingServices services;
	
	public BillingSetupListener(RaptBillingServices services) {
		this.services = services;
	}

	public void a() {
	}

	public void a(d.a.a.a.F billingResult) {
		if (billingResult.a 
				== 0) {
			services.mStarted = true;
			services.RehupPurchasedList();
			// Give the purchase list a few short retries to arrive
			for (int i = 0; i < 5; i++) {
				// At most five extra refreshes, 100 ms apart, block the calling thread for roughly
				// half a second in the worst case.
				if (services.mPurchasedList == null) {
					try {
						Thread.sleep(100);
					} catch (Exception e2) {
					}
					services.RehupPurchasedList();
				}
				if (services.mPurchasedList != null) {
					break;
				}
			}
		}
	}
}
