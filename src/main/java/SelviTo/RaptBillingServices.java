/*
 * Wraps an in-app purchase client for a host that talks to it through Query calls and polled
 * getters. Startup builds the client from the activity given to SetActivity and registers the
 * setup and purchase-update listeners. Every later billing call casts that client back to B.
 * Purchase, IsPurchased and ConsumePurchase share mPurchasedList, which is loaded lazily on first
 * use. Purchase reports its outcome through mPurchasing and the result fields, which the host
 * reads through IsPurchaseComplete and the getters.
 */
package SelviTo;

import app.bridge.BillingSetupListener;
import app.bridge.PurchaseUpdateListener;
import app.bridge.BuyIntentTask;
import app.bridge.ConsumeListener;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import d.a.a.a.B;
import d.a.a.a.C;
import d.a.a.a.F;
import d.a.a.a.G;
import d.a.a.a.I;
import d.a.a.a.K;
import d.a.a.a.L;
import d.a.a.a.M;
import d.a.a.a.f;
import d.a.a.a.h;
import d.a.a.a.i;
import d.a.a.a.j;
import d.a.a.a.k;
import d.a.a.a.x;
import d.a.a.b.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Keep
@SuppressWarnings({"unused", "RedundantSuppression"})
public class RaptBillingServices {
	public Activity mActivity;
	// Created by Startup, so Startup must run before any purchase, consume or reload call.
	public f mBillingClient;
	public C mStateListener;
	public L mPurchasesListener;
	public boolean mWaiting=false;
	public boolean mStarted=false;
	// Null until RehupPurchasedList first runs; IsPurchased and ConsumePurchase reload it only
	// while it is still null.
	public List<K> mPurchasedList;

	public void SetActivity(Activity activity)
	{mActivity=activity;}
	public void Shutdown() {}
	public void Pause() {}
	public void Resume() {}

	// Always returns 0; a "billing:startup" uri runs Startup and any other uri is only logged.
	public int Query(String uri,String data)
	{
		if (uri.equals("billing:startup") == true) { Startup(); }
		else if (uri.equals("billing:startup") == true) { Shutdown(); }
		else { Out("Unhandled Query: "+uri); }
		return(0);
	}
	public void StartWaiting() { mWaiting=true; }
	public void FinishWaiting() { mWaiting=false; }
	// Polls every 100 ms and blocks the calling thread until FinishWaiting clears mWaiting; an
	// interrupt is swallowed and polling goes on.
	public void Wait() { while (mWaiting) { try { Thread.sleep(100); } catch (Exception e) { } } }
	public String QueryString(String uri,String data) { return(""); }
	public byte[] QueryBytes(String uri,String data) { return(null); }
	public void Out(String t) { Log.v("::CALLAREX","RAPT>"+t); }

	public boolean mPurchaseResult=false;
	public String mPurchaseToken;
	public String mPurchaseID;
	public String mPurchaseResultText;
	public boolean IsPurchaseSucceeded() { return(mPurchaseResult); }
	// True whenever no purchase flow is running, including before the first Purchase call.
	public boolean IsPurchaseComplete() { return(!mPurchasing); }
	public String GetPurchaseToken() { return(mPurchaseToken); }
	public String GetPurchaseOrderID() { return(mPurchaseID); }
	public String GetPurchaseResultText() { return(mPurchaseResultText); }

	public M mCurrentSku=null;
	public boolean mPurchasing=false;
	// Clears the result fields, then either fails at once for an item already owned or starts an
	// SKU details query whose outcome goes to a BuyIntentTask for this sku.
	public void Purchase(String sku)
	{
		mPurchaseResult=false;
		mPurchaseToken="";
		mPurchaseID="";
		mPurchaseResultText="";
		// The ownership check can trigger a blocking purchase reload lasting up to 5 seconds.
		if (IsPurchased(sku) == true)
		{
			mPurchaseResultText="You already own this item!";
			mPurchasing=false;
			mPurchaseResult=false;
		}
		else
		{
			mCurrentSku=null;
			mPurchasing=true;
			List<String> skuList=new ArrayList<>();
			skuList.add(sku);
			ArrayList<String> tempList=new ArrayList<>(skuList);
			BuyIntentTask listener=new BuyIntentTask(this,sku);
			B client=(B)mBillingClient;
			F result;
			// When client.a() is false, the listener is handed G.m on this thread and no query is
			// made.
			if (!client.a())
			{
				result=G.m;
			}
			else
			{
				if (!TextUtils.isEmpty("inapp"))
				{
					// query the SKU details asynchronously, with a 30 second timeout
					client.a(new h(client,"inapp",tempList,listener),30000L,new i(client,listener));
					// Returning here leaves mPurchasing true, so IsPurchaseComplete reports false
					// until other code clears it.
					return;
				}
				a_2.c("BillingClient","Please fix the input params. SKU type can't be empty.");
				result=G.f;
			}
			// Each early-failure path hands its result to the same listener, with no details list.
			listener.a(result,null);
		}
	}

	public void Startup()
	{
		mStateListener=new BillingSetupListener(this);
		mPurchasesListener=new PurchaseUpdateListener(this);
		// Must follow SetActivity, because a null mActivity throws here before the client is
		// built.
		if (mActivity == null) { throw new IllegalArgumentException("Please provide a valid Context."); }
		if (mPurchasesListener == null) { throw new IllegalArgumentException("Please provide a valid listener for purchases updates."); }
		mBillingClient=new B(mActivity,0,0,true,mPurchasesListener);
		// The outcome of the connection setup is delivered to mStateListener.
		mBillingClient.a(mStateListener);
	}

	public boolean IsRestoreComplete() { return(true); }
	public void Restore() {}

	public void RehupPurchasedList()
	{
		Out("Rehup Purchases...");
		B client=(B)mBillingClient;
		K.a_2 purchasesResult;
		// Each failure path builds its result with a null list, so the list stored below comes
		// from that result.
		if (!client.a())
		{
			purchasesResult=new K.a_2(G.m,null);
		}
		else if (TextUtils.isEmpty("inapp"))
		{
			a_2.c("BillingClient","Please provide a valid SKU type.");
			purchasesResult=new K.a_2(G.f,null);
		}
		else
		{
			// wait up to 5 seconds for the purchase query
			Future<?> future=client.a(new x(client,"inapp"),5000L,null);
			// Blocks the calling thread for up to 5 seconds; a timeout or cancellation gives G.n
			// and any other exception gives G.i.
			try
			{
				purchasesResult=(K.a_2)future.get(5000L,TimeUnit.MILLISECONDS);
			}
			catch (TimeoutException | CancellationException e)
			{
				purchasesResult=new K.a_2(G.n,null);
			}
			catch (Exception e)
			{
				purchasesResult=new K.a_2(G.i,null);
			}
		}
		mPurchasedList=purchasesResult.a;
	}

	public boolean ConsumePurchase(String sku)
	{
		// Consume the first owned purchase whose SKU matches.
		if (mPurchasedList == null) { RehupPurchasedList(); }

		// If the reload left no list, there is nothing to consume.
		if (mPurchasedList == null) { return(false); }
		for (Iterator<K> di=mPurchasedList.iterator();di.hasNext();)
		{
			K p=di.next();
			// Matches case-insensitively and, unlike IsPurchased, ignores the value of p.a().
			if (p.c().equalsIgnoreCase(sku) == true)
			{
				String purchaseToken=p.b();
				I consumeParams=new I(null);
				consumeParams.a=purchaseToken;
				consumeParams.b=null;
				ConsumeListener listener=new ConsumeListener(this);
				B client=(B)mBillingClient;
				if (!client.a())
				{
					listener.a(G.m,null);
				}
				else
				{
					client.a(new j(client,consumeParams,listener),30000L,new k(client,listener));
				}
				// Returns true once a consume has been started or its failure reported, not when
				// it succeeds; only the first match is consumed.
				return(true);
			}
		}
		return(false);
	}

	public boolean IsPurchased(String sku)
	{
		if (mPurchasedList == null) { RehupPurchasedList(); }
		if (mPurchasedList == null) { return(false); }
		for (Iterator<K> di=mPurchasedList.iterator();di.hasNext();)
		{
			K p=di.next();
			try
			{
				// state 1: purchased
				if (p.c() != null && p.c().equalsIgnoreCase(sku) == true && p.a() == 1) { return(true); }
			}
			catch (Exception e)
			{
				// An exception on one entry is logged and the scan continues with the next entry.
				Out("IsPurchased Exception: "+e);
			}
		}
		return(false);
	}
}
