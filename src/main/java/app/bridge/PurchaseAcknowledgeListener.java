/*
 * Acknowledgement callback that refreshes the purchased list and marks the purchase as succeeded
 * and finished, whatever result it receives.
 */
package app.bridge;

public class PurchaseAcknowledgeListener implements d.a.a.a.c_2 {
	public final PurchaseUpdateListener purchaseListener;

	public PurchaseAcknowledgeListener(PurchaseUpdateListener purchaseListener) {
		this.purchaseListener = purchaseListener;
	}

	public void a(d.a.a.a.F billingResult) {
		purchaseListener.services.RehupPurchasedList();
		purchaseListener.services.mPurchaseResultText = "Purchase succeeded!";
		purchaseListener.services.mPurchaseResult = true;
		purchaseListener.services.mPurchasing = false;
	}
}
