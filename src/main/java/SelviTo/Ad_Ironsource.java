/*
 * Adapts a second ad SDK, reached through short-named classes, to the AdSuper interface. Setup
 * parses the same semicolon-separated key=value string as the other provider. The appkey token
 * starts the SDK. A "yes" on reward, interstitial or banner sets a flag and runs that format's
 * setup. Those flags gate the Is*Loaded, Show and banner calls. Interstitial and reward setup and
 * showing post a bridge task to the UI thread and block on the service's wait flag. The banner
 * view is created in Setup and added or removed by UI-thread tasks. mDismissed and mResult hold
 * the outcome of a show, which the service polls.
 */
package SelviTo;

import app.bridge.AddBannerTask;
import app.bridge.IronSourceBannerListener;
import app.bridge.IronSourceInterstitialLoader;
import app.bridge.IronSourceInterstitialSetup;
import app.bridge.IronSourceRewardSetup;
import app.bridge.RemoveBannerTask;
import app.bridge.ShowInterstitialTask;
import app.bridge.ShowRewardedVideoTask;

import android.app.Activity;

import androidx.annotation.Keep;

import d.b.b.a.c.c.L;
import d.c.c.N;
import d.c.c.O;
import d.c.c.d.c_2;
import d.c.c.w;

@Keep
public class Ad_Ironsource extends AdSuper
{
	/**
	 * Set only by a "yes" value in Setup. Each flag stays false otherwise.
	 */
	public boolean mHasReward = false;
    public boolean mHasInterstitial = false;
    public boolean mHasBanner = false;
    
    public boolean mDismissed = false;
	public String mResult = "";
    
    @Override
    public boolean IsInterstitialLoaded()
    {
    	// The flag is checked first, so the SDK is only asked when interstitials were enabled.
    	if(mHasInterstitial == false) return false;
    	return O.g().o();
    }

    @Override
    public boolean IsRewardLoaded()
    {
    	if(mHasReward == false) return false;
        return O.g().q();	
    }

    @Override
    public void Pause()
    {
    	// Pause and Resume forward the activity without checking which formats are enabled.
    	O.g().a(mService.mActivity);
    }

    @Override
    public void Resume()
    {
    	O.g().b(mService.mActivity);
    }

    @Override
    public void Setup(RaptAdServices service, String setup)
    {
		mProviderName = "IRONSOURCE";
		mService = service;
		
		mService.Out("---------------- Setup IRONSOURCE ----------------");

		String[] tokens = setup.split(";");
		for(String token : tokens)
		{
			mService.Out("------ Token = " + token);
			
			int seperator = token.indexOf("=");
			if(seperator == -1) continue;
			
			String key = token.substring(0, seperator);
			String value = token.substring(seperator+1,token.length());
			
			// The service token is consumed by StartAds and ignored here.
			if(key.equalsIgnoreCase("service"))
			{
			}
			else if(key.equalsIgnoreCase("appkey"))
			{
				// Passes the activity and the appkey value, then runs the adapter check on the
				// same activity right away.
				O.g().a(mService.mActivity, value, false,null);
				
				mService.Out("---Verifying Ironsource Adapters---");
				L.c(mService.mActivity);	  
			}	
			else if(key.equalsIgnoreCase("reward"))
			{
				// Only "yes", in any case, enables the format. Any other value skips setup, and
				// the flag stays false.
				if(value.equalsIgnoreCase("yes")) mHasReward = true;
				else continue;
				
				// An exception here is logged only. mHasReward stays true, so later calls still
				// ask the SDK.
				try
				{
			    	// Blocks Setup until the posted setup task calls FinishWaiting.
			    	mService.StartWaiting();
			    	mService.mActivity.runOnUiThread(new IronSourceRewardSetup(this));
			    	mService.Wait();
				}
				catch(Exception e)
				{
					mService.Out("Ironsource:setRewardedVideoListener Exception: " + e);
				}
			}
			else if(key.equalsIgnoreCase("interstitial"))
			{
				if(value.equalsIgnoreCase("yes")) mHasInterstitial = true;
				else continue;

				// As with rewards, a failure is logged and mHasInterstitial stays true.
				try
				{
			    	mService.StartWaiting();
			    	mService.mActivity.runOnUiThread(new IronSourceInterstitialSetup(this));
			    	mService.Wait();
				}
				catch(Exception e)
				{
					mService.Out("Ironsource:setInterstitialListener Exception: " + e);
				}
			}
			else if(key.equalsIgnoreCase("banner"))
			{
				if(value.equalsIgnoreCase("yes")) mHasBanner = true;
				else continue;

				try
				{
					// The banner view is built only when an activity is present. Otherwise banner
					// stays null.
					Activity activity = mService.mActivity;
					w size = w.b;
					O ironSource = O.g();
	
					N banner = null;
					ironSource.j_2.a(c_2.a_2.API, "createBanner()", 1);
					if(activity == null) ironSource.j_2.a(c_2.a_2.API, "createBanner() : Activity cannot be null",3);
					else banner = new N(activity, size);
	
				    mBanner = banner;
				    // The listener receives this object so banner events can update its state.
				    mBanner.setBannerListener(new IronSourceBannerListener(this));
				}
				catch(Exception e)
				{
					mService.Out("Ironsource:createBanner Exception: " + e);
				}
			}
			else mService.Out("Unknown IRONSOURCE tag: [ " + key + " ] [ " + value + " ]");
		}
	}

    @Override
    public void ShowBanner(boolean show)
    {
    	if(mHasBanner == false) return;
    	
    	mService.Out("Ironsource:ShowBanner = "+show);
    	
    	if(show)
    	{
    		try
    		{
    			// An empty placement name is passed with the banner view.
    			String placementName = "";
    			O.g().a(mBanner, placementName);
    		}
    		catch(Exception e)
    		{
    			mService.Out("Ironsource:LoadBanner Exception: " + e);
    		}
    		
    		// The add task is posted even when the call above threw, because the catch only logs.
    		mService.mActivity.runOnUiThread(new AddBannerTask(this));    		
    	}
    	else
    	{
    		// Hiding posts the remove task without checking whether a banner view was created.
    		mService.mActivity.runOnUiThread(new RemoveBannerTask(this));    		
    	}
    }

    @Override
    public void LoadInterstitial()
    {
    	mService.Out("Ironsource:Load Interstitial");
    	
    	// Unlike the show calls, loading does not check mHasInterstitial. It always clears the
    	// state and runs the loader task.
    	mDismissed = false;
		mResult = "";

    	try
    	{
	    	mService.StartWaiting();
	    	mService.mActivity.runOnUiThread(new IronSourceInterstitialLoader(this));
	    	mService.Wait();
    	}
    	catch(Exception e)
    	{
    		mService.Out("Ironsource:LoadInterstitial Exception: " + e);
    	}
    }

    @Override
    public void ShowInterstitial()
    {
    	if(mHasInterstitial == false) return;
    	
		mResult = "";
		mDismissed = false;

    	try
    	{
	    	mService.StartWaiting();
			mService.mActivity.runOnUiThread(new ShowInterstitialTask(this));
	    	mService.Wait();
    	}
    	catch(Exception e)
    	{
    		mService.Out("Ironsource:ShowInterstitial Exception: " + e);
    		// On failure, mDismissed is set to true so a caller polling IsAdDismissed sees the ad
    		// as finished instead of waiting.
    		mDismissed = true;
    	}
    }

    @Override
    public void LoadReward()
    {
    	mService.Out("Ironsource:Load Reward");

    	// There is no load step for rewards; only the show state is cleared. IsRewardLoaded asks
    	// the SDK directly.
    	mDismissed = false;
		mResult = "";
    }

    @Override
    public void ShowReward()
    {
    	if(mHasReward == false) return;
    	
		mResult = "";
		mDismissed = false;

    	try
    	{
	    	mService.StartWaiting();
	    	mService.mActivity.runOnUiThread(new ShowRewardedVideoTask(this));
	    	mService.Wait();
    	}
    	catch(Exception e)
    	{
    		mService.Out("Ironsource:ShowReward Exception: " + e);
    		mDismissed = true;
    	}
    }

    @Override
    public void Shutdown()
    {
    	// Only the banner is released on shutdown. A Throwable from the destroy call goes to j_2
    	// rather than propagating.
    	if(mBanner != null)
    	{
    		O ironSource = O.g();
    		
    		ironSource.j_2.a(c_2.a_2.API,"destroyBanner()",1);

    		try
    		{
    			if(ironSource.i_2 != null)
    				ironSource.i_2.a(mBanner);
    		}
    		catch(Throwable exception)
    		{
    			ironSource.j_2.a(c_2.a_2.API,"destroyBanner()", exception);
    		}
    	}
    }

    @Override
    public String GetResult()
    {
    	return mResult;
    }

    @Override
    public boolean IsBannerLoaded()
    {
    	// Reports whether banners were enabled in Setup, not whether one has loaded.
    	return mHasBanner;
    }

    @Override
    public boolean IsDismissed()
    {
    	return mDismissed;
    }

    @Override
    public void LoadBanner()
    {
    	if(mHasBanner) mService.Out("Ironsource:Load Banner");
    }

    @Override
    public int Query(String data)
    {
    	// Neither consent query is handled, so this always returns 0 and SubQuery's answer comes
    	// from the other providers.
    	if(data.equals("ads:resetconsent"))
    	{
    	}
    	else if(data.equals("ads:needconsent"))
    	{
    	}
        return 0;
    }
    
    /**
     * Null unless a banner token was "yes" and creation succeeded.
     */
    public N mBanner = null;
    public boolean mGotBannerSize = false;
}
