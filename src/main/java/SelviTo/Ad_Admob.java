/*
 * Adapts the Google Mobile Ads SDK to the AdSuper interface that RaptAdServices drives. Setup
 * parses a semicolon-separated key=value string. From it, it starts the SDK, requests consent
 * information and records the banner, reward and interstitial unit IDs. The load calls post a
 * bridge task to the UI thread, then block the caller on the service's StartWaiting/Wait flag
 * until FinishWaiting is called. The show calls post their task without waiting. Each bridge task
 * receives this object. The public fields hold the state that the IsLoaded, IsDismissed and
 * GetResult overrides report.
 */
package SelviTo;

import app.bridge.BannerHider;
import app.bridge.BannerLoader;
import app.bridge.ConsentUpdateListener;
import app.bridge.InterstitialLoader;
import app.bridge.InterstitialShower;
import app.bridge.RewardLoader;
import app.bridge.RewardShower;

import android.os.Build;

import androidx.annotation.Keep;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

@Keep
public class Ad_Admob extends AdSuper
{
	/**
	 * Stays null until something assigns it. ShowInterstitial does nothing while it is null.
	 */
	public InterstitialAd mInterstitial = null;
	public String mInterstitialID = "";
	/**
	 * Read by IsInterstitialLoaded. While it is true, LoadInterstitial returns without loading
	 * again.
	 */
	public boolean mInterstitialLoaded = false;
	
	public RewardedVideoAd mReward = null;
	public String mRewardID = "";
	public boolean mRewardLoaded = false;
	
	public AdView mBanner = null;
	public String mBannerID = "";
	public boolean mBannerLoaded = false;
	/**
	 * Reported by IsDismissed. ShowInterstitial and ShowReward reset it to false; showing a banner
	 * sets it to true.
	 */
	public boolean mDismissed = false;

	public String mResult = "";
	
	/**
	 * Starts as UNKNOWN. This class only reads it, in the ads:needconsent query.
	 */
	public ConsentStatus mConsentStatus = ConsentStatus.UNKNOWN;

	@Override
	public void Setup(RaptAdServices service, String setup) 
	{
		mProviderName = "ADMOB";
		mService = service;
		
		mService.Out("---------------- Setup ADMOB ----------------");
		
		// Tokens are applied in string order, and keys compare case-insensitively. A token without
		// '=' is skipped. Only the first '=' splits, so "banner=a=b" gives key "banner" and value
		// "a=b".
		String[] tokens = setup.split(";");
		for(String token : tokens)
		{
			mService.Out("------ Token = " + token);

			int seperator = token.indexOf("=");
			if(seperator == -1) continue;
			
			String key = token.substring(0, seperator);
			String value = token.substring(seperator+1,token.length());
			
			// The service token picks the provider in StartAds, so it is accepted and ignored
			// here.
			if(key.equalsIgnoreCase("service"))
			{
			}
			else if(key.equalsIgnoreCase("publisherid"))
			{
				// Check for consent if needed...
			    ConsentInformation consentInformation = 
			    		ConsentInformation.getInstance(mService.mActivity.getApplicationContext());
			    
			    // The single publisher ID is wrapped in an array for the request. The listener
			    // gets this object so the asynchronous answer can reach it.
			    String[] publisherIds = {value};
			    consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));
			}
			else if(key.equalsIgnoreCase("appid"))
			{
				// Starts the SDK with the appid value and no completion listener.
				MobileAds.initialize(mService.mActivity, value, null);
			}
			else if(key.equalsIgnoreCase("banner"))
			{
				// An ID left at its empty default turns ShowBanner into a no-op.
				mBannerID = value;
			}
			else if(key.equalsIgnoreCase("reward"))
			{
				mRewardID = value;
			}
			else if(key.equalsIgnoreCase("interstitial"))
			{
				mInterstitialID = value;
			}
			else mService.Out("Unknown ADMOB tag: [ " + key + " ] [ " + value + " ]");
		}
	}
	
    @Override public boolean IsInterstitialLoaded()
    {
    	return mInterstitialLoaded;
    }
    
    @Override public boolean IsRewardLoaded()
    {
    	return mRewardLoaded;
    }
    
    @Override public boolean IsBannerLoaded()
    {
    	// Always reports true. mBannerLoaded is not consulted.
    	return true;
    }
    
    @Override public boolean IsDismissed()
    {
    	return mDismissed;
    }
    
    @Override public String GetResult()
    {
    	return mResult;
    }
    
    @Override public void Pause()
    {
    	// Pause and Resume forward to the rewarded video instance for the activity, whether or not
    	// a reward ID was configured.
    	MobileAds.getRewardedVideoAdInstance(mService.mActivity).pause(mService.mActivity);
    }
    
    @Override public void Resume()
    {
    	MobileAds.getRewardedVideoAdInstance(mService.mActivity).resume(mService.mActivity);
    }
    
    @Override public void LoadBanner() 
    {
		// Not needed, ShowBanner(true) will load it at the same time.
    }
   
    @Override public void ShowBanner(boolean show) 
    {
    	if(mBannerID.length() == 0) return;
    	
    	mService.Out("Admob:ShowBanner = "+show);

    	if(show)
    	{
    		// Setting mDismissed to true at once means IsDismissed reports the banner as finished
    		// straight away.
    		mDismissed = true;
    		mResult = "";
    		
        	mService.mActivity.runOnUiThread(new BannerLoader(this));
    	}
    	else
    	{
    		// The loaded flag drops even when no banner view exists. The hide task is posted only
    		// once mBanner has been created.
    		mBannerLoaded = false;
        	if(mBanner == null) return;
    		mService.mActivity.runOnUiThread(new BannerHider(this));
    	}
    }   

    @Override public void LoadInterstitial() 
    {
    	mService.Out("Admob:LoadInterstitial");
    	
    	// Returning early keeps an already loaded interstitial instead of requesting another one.
    	if(mInterstitialLoaded) return;
    	
    	// StartWaiting must run before the task is posted. If the task called FinishWaiting first,
    	// StartWaiting would set the flag again and Wait would never return.
    	mService.StartWaiting();
    	mService.mActivity.runOnUiThread(new InterstitialLoader(this));
    	mService.Wait();
    }
   
    @Override public void ShowInterstitial() 
    {
    	mService.Out("Admob:ShowInterstitial");

    	if(mInterstitial == null) return;

    	// Reset before posting, so IsDismissed reads false from here on.
    	mDismissed = false;
		mResult = "";
		
    	mService.mActivity.runOnUiThread(new InterstitialShower(this));
    }
   
    @Override public void LoadReward() 
    {
    	mService.Out("Admob:LoadReward");

    	// already loaded?  Then don't load it again.
    	if(mRewardLoaded) return;
    	
    	mService.StartWaiting();
    	mService.mActivity.runOnUiThread(new RewardLoader(this));
    	mService.Wait();
    }
   
    @Override public void ShowReward() 
    {
    	mService.Out("Admob:ShowReward");

    	// Without a reward object there is nothing to show, and the state is left untouched.
    	if(mReward == null) return;
    	
		mDismissed = false;
		mResult = "";
    	mService.mActivity.runOnUiThread(new RewardShower(this));
    }
    
    @Override public void Shutdown()  
    {
    	// Only the rewarded video instance is destroyed. Banner and interstitial objects are left
    	// as they are.
    	MobileAds.getRewardedVideoAdInstance(mService.mActivity).destroy(mService.mActivity);
    }   
    
    @Override public int Query(String data) 
    {
    	// Query strings must match exactly. Anything else returns 0.
    	if(data.equals("ads:resetconsent"))
    	{
    		// SDK_INT above JELLY_BEAN_MR2 means API 19 or newer. On older devices both consent
    		// queries do nothing and return 0.
    		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
    		{
                ConsentInformation consentInformation = 
                		ConsentInformation.getInstance(mService.mActivity.getApplicationContext());
           		consentInformation.h();
    		}
    	}
    	else if(data.equals("ads:needconsent"))
    	{
    		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
    		{
                ConsentInformation consentInformation = 
                		ConsentInformation.getInstance(mService.mActivity.getApplicationContext());
                // Answers 1 only when e() is true and mConsentStatus is still UNKNOWN.
                // RaptAdServices.SubQuery takes the maximum over all providers.
                if((consentInformation.e()) && (mConsentStatus == ConsentStatus.UNKNOWN))
                	return 1;
    		}
    	}
    	
    	return 0;
    }
}
