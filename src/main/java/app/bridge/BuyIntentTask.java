/*
 * Receives a list of M entries, stores the one whose productId matches sku (ignoring case) in
 * services.mCurrentSku, and launches the purchase flow for it. The flow checks inputs and client
 * flags, builds a buy intent through a callable with a 5-second limit, and starts
 * ProxyBillingActivity with the returned PendingIntent. Early failures are collected in result and
 * passed to billingClient.a(result); a non-zero code from the bundle goes to the
 * PurchaseUpdateListener instead. With no match, purchasing stops and a not-available message is
 * set.
 */
package app.bridge;

import SelviTo.RaptBillingServices;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import d.a.a.a.M;
import d.a.a.a.N;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BuyIntentTask implements N {
	public final  RaptBillingServices services;
	public final String sku;
	
	public BuyIntentTask(RaptBillingServices services, String sku) {
		this.services = services;
		this.sku = sku;
	}

	public void a(d.a.a.a.F billingResult, List<M> skuDetailsList) {
		// Cleared first, so an entry from an earlier purchase never survives a lookup that finds
		// nothing; a null list counts as no match.
		services.mCurrentSku = null;
		if (skuDetailsList != null) for (M o : skuDetailsList) {
			if (o.b.optString("productId").equalsIgnoreCase(sku)) {
				services.mCurrentSku = o;
				break;
			}
		}
		M currentSku = services.mCurrentSku;
		if (currentSku != null) {
			// Only the first field gets the matched entry and the rest stay empty, so isUpdate and
			// hasExtraParams below are both false for this call.
			d.a.a.a.D billingFlowParams = new d.a.a.a.D();
			billingFlowParams.a = currentSku;
			billingFlowParams.b = null;
			billingFlowParams.c = null;
			billingFlowParams.d = false;
			billingFlowParams.e = 0;
			billingFlowParams.f = null;
			Activity activity = services.mActivity;
			d.a.a.a.B billingClient = (d.a.a.a.B) services.mBillingClient;
			d.a.a.a.F result;
			// Launch the purchase flow; every failure ends up in result
			launch: {
				if (!billingClient.a()) {
					result = d.a.a.a.G.m;
					break launch;
				}
				M skuDetails = billingFlowParams.a;
				String skuType = skuDetails == null ? null : skuDetails.b.optString("type");
				String skuId = skuDetails == null ? null : skuDetails.b.optString("productId");
				boolean hasRewardToken = skuDetails != null && skuDetails.b.has("rewardToken");
				if (skuId == null) {
					d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
					result = d.a.a.a.G.j;
					break launch;
				}
				if (skuType == null) {
					d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
					result = d.a.a.a.G.k;
					break launch;
				}
				if (skuType.equals("subs") && !billingClient.j) {
					d.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
					result = d.a.a.a.G.o;
					break launch;
				}
				boolean isUpdate = billingFlowParams.b != null;
				if (isUpdate && !billingClient.k) {
					d.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
					result = d.a.a.a.G.p;
					break launch;
				}
				boolean hasExtraParams = billingFlowParams.d || billingFlowParams.c != null
						|| billingFlowParams.f != null || billingFlowParams.e != 0;
				// Fails when extra params or a reward token are present but flag l is false; with
				// the params set above, only a rewardToken key in the entry's JSON can trigger it.
				if (hasExtraParams && !billingClient.l || hasRewardToken && !billingClient.l) {
					d.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
					result = d.a.a.a.G.g;
					break launch;
				}
				d.a.a.b.a_2.b("BillingClient", "Constructing buy intent for " + skuId + ", item type: " + skuType);
				Callable callable;
				if (billingClient.l) {
					Bundle extraParams = d.a.a.b.a_2.a(billingFlowParams, billingClient.m, billingClient.n, billingClient.b);
					if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
						extraParams.putString("skuDetailsToken", skuDetails.b.optString("skuDetailsToken"));
					}
					if (hasRewardToken) {
						extraParams.putString("rewardToken", skuDetails.b.optString("rewardToken"));
						int childDirected = billingClient.f;
						if (childDirected != 0) {
							extraParams.putInt("childDirected", childDirected);
						}
						int underAgeOfConsent = billingClient.g;
						if (underAgeOfConsent != 0) {
							extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
						}
					}
					// Picks 9 when flag m is set, else 7 when d is true, else 6; since d is false
					// here, the result is 9 or 6.
					int apiVersion = billingClient.m ? 9 : billingFlowParams.d ? 7 : 6;
					callable = new d.a.a.a.u(billingClient, apiVersion, skuId, skuType, extraParams);
				} else {
					callable = isUpdate ? new d.a.a.a.v(billingClient, billingFlowParams, skuId)
							: new d.a.a.a.w(billingClient, skuId, skuType);
				}
				// The callable is submitted with a 5000 ms argument and the future is awaited for
				// at most 5000 ms, so a slow response ends as a TimeoutException.
				Future future = billingClient.a(callable, 5000L, null);
				try {
					Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
					int responseCode = d.a.a.b.a_2.b(buyIntentBundle, "BillingClient");
					String debugMessage = d.a.a.b.a_2.a(buyIntentBundle, "BillingClient");
					// A non-zero code is passed with the bundle's debug message to the listener
					// held by the client, and the method returns without calling
					// billingClient.a(result).
					if (responseCode != 0) {
						d.a.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
						d.a.a.a.F.a_2 resultBuilder = d.a.a.a.F.a();
						resultBuilder.a = responseCode;
						resultBuilder.b = debugMessage;
						d.a.a.a.F failure = resultBuilder.a();
						((PurchaseUpdateListener) d.a.a.a.e.a_2.a(billingClient.d_3.b)).a(failure, null);
						return;
					}
					// The PendingIntent and the client's result receiver travel to
					// ProxyBillingActivity, started from the services' activity.
					Intent intent = new Intent(activity, ProxyBillingActivity.class);
					intent.putExtra("result_receiver", billingClient.p);
					intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
					activity.startActivity(intent);
				} catch (TimeoutException | CancellationException e) {
					d.a.a.b.a_2.c("BillingClient",
							"Time out while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
					result = d.a.a.a.G.n;
					break launch;
				} catch (Exception e) {
					d.a.a.b.a_2.c("BillingClient",
							"Exception while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
					result = d.a.a.a.G.m;
					break launch;
				}
				// Reached only after startActivity, so a successful launch skips the failure
				// report below.
				return;
			}
			billingClient.a(result);
		} else {
			// No matching product: purchasing ends at once with a message rather than waiting for
			// a callback.
			services.mPurchasing = false;
			services.mPurchaseResultText = "The item you tried to purchase is not available right now.";
		}
	}
}
