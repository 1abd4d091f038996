/*
 * Consume callback that logs a warning when field a of the result is non-zero and refreshes the
 * purchased list either way.
 */
package app.bridge;

import SelviTo.RaptBillingServices;

public class ConsumeListener implements d.a.a.a.J {
	public final RaptBillingServices services;
	
	public ConsumeListener(RaptBillingServices services) {
		this.services = services;
	}

	public void a(d.a.a.a.F billingResult, String purchaseToken) {
		if (billingResult.a 
				!= 0) {
			services.Out("WARNING: Purchase could not be consumed!");
		}
		services.RehupPurchasedList();
	}
	
}
