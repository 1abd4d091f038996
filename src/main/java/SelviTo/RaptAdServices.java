/*
 * Coordinates ad providers for one activity. SetActivity must be called before StartAds. StartAds
 * restores the saved consent choice, then creates one AdSuper per service token and hands each the
 * whole setup string. Load, show and readiness calls fan out over mAdList in creation order.
 * ShowAd picks the first ready provider, or a random ready one in shuffle mode, and keeps it in
 * mCurrentAd for later result and dismissal polling. Providers use StartWaiting, FinishWaiting and
 * Wait as a polling handshake to block on UI-thread work. Query routes string commands to
 * settings, consent handling or a maximum-over-providers sub-query.
 */
package SelviTo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import d.b.b.a.c.c.L;
import d.b.b.a.c.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class RaptAdServices 
{
    public Activity mActivity;
    public RelativeLayout mLayout;

    /**
     * Set by StartWaiting, cleared by FinishWaiting, and polled by Wait.
     */
    public boolean mWaiting = false;
    public boolean mNeedConsent = false;

    /**
     * Filled in the order the service tokens appear in the StartAds string. That order is the
     * priority ShowAd uses when not shuffling.
     */
    public List<AdSuper> mAdList = new ArrayList<AdSuper>();
    
    /**
     * The largest banner height, in pixels, among the providers started. It is returned by the
     * ads:bannerheight query.
     */
    public int mAdBannerHeight = 0;
    public String mContentRating = "PG"; 
    
    public boolean mShuffle = false;

    public boolean mCustomBanner = false;
    /**
     * Stays at 320 by 100 until an ads:bannersize: query supplies two numbers.
     */
    public int mCustomBannerX = 320;
    public int mCustomBannerY = 100;

    public String mAdvertisingID = "";
	/**
	 * Null until a ShowAd call with a non-negative type finds a ready provider. A failed ShowAd
	 * keeps the previous value.
	 */
	public AdSuper mCurrentAd = null;
	
    public void StartWaiting()
    {
    	mWaiting = true;
    }
    
    public void FinishWaiting()
    {
    	mWaiting = false;
    }

    public void Wait()
    {
    	// Polls every 100 ms and ignores interrupted sleeps, so only FinishWaiting ends the loop.
    	// Called without StartWaiting, it returns at once.
    	while(mWaiting)
    	{
    		try
    		{
    			Thread.sleep(100);
    		}
    		catch(Exception e)
    		{
    		}
    	}
    } 

    public void SetActivity(Activity activity) 
    {
    	mActivity = activity;
    }

    public void SetLayout(RelativeLayout layout) 
    {
    	mLayout = layout;
    }

    public void Pause() 
    {
    	for(AdSuper ad : mAdList)
    	{
    		ad.Pause();
    	}
    }
    
    public void Resume() 
    {
    	for(AdSuper ad : mAdList)
    	{
    		ad.Resume();
    	}
    }
    
    public void Shutdown() 
    {
    	for(AdSuper ad : mAdList)
    	{
    		ad.Shutdown();
    	}
    }
    
    public void Out(String text) 
    {
    	// All logging goes to verbose level under one tag, with a RAPT> prefix.
    	Log.v("::CALLAREX","RAPT>"+text);
    }
    
    public void StartAds(String data) 
    {
		// ****************************** STARTADS BEGIN ************
		try
		{
	    	// Reads the manifest meta-data only to log a warning. Any failure, including missing
	    	// meta-data, is logged and StartAds carries on.
	    	ApplicationInfo ai = mActivity.getApplicationContext().getPackageManager()
	    			.getApplicationInfo(mActivity.getApplicationContext().getPackageName(),
	    			PackageManager.GET_META_DATA);
	    	
	    	Bundle info = ai.metaData;
	        
	        String applicationId = (String)info.get("com.google.android.gms.ads.APPLICATION_ID");
	        if(applicationId.equals("ca-app-pub-3940256099942544~3347511713"))
	        {
            	Out("------- REPLACE_ADMOB_APPLICATION_ID -------------------------------------");
            	Out("Don't forget to replace com.google.android.gms.ads.APPLICATION_ID in AndroidManifest.xml");
            	Out("to use admob!  It's currently using the Admob Testing ID!");
            	Out("--------------------------------------------------------------------");
	        }
		}
		catch(Exception e)
		{
	    	Out("Threw Exception 1010");
		}
        // ****************************** STARTADS END ************
    	
    	// First restore any previous GDPR decisions...
		SharedPreferences sharedPref = 
				mActivity.getApplicationContext().getSharedPreferences("AdServices", Context.MODE_PRIVATE);
		
		// The saved consent choice is applied before any provider is created. save=false avoids
		// writing the same value back.
		String gdpr = sharedPref.getString("GDPR", "");
    	SetGDPR(gdpr,false);
    	
     	// For example, "service=admob;appid=X;banner=Y" creates one Admob provider. That provider
     	// receives the entire string and takes appid and banner from it.
     	String[] tokens = data.split(";");
    	for(String token : tokens)
    	{
    		int seperator = token.indexOf("=");
    		if(seperator == -1) continue;
    		
    		String key = token.substring(0, seperator);
    		String value = token.substring(seperator+1,token.length());

        	if(key.equalsIgnoreCase("service"))
        	{
        		if(value.equalsIgnoreCase("admob"))
        		{
    				// Uses the SMART_BANNER height in pixels for this device, keeping the larger
    				// value if another provider set one.
    				mAdBannerHeight = 
    						Math.max(mAdBannerHeight, AdSize.SMART_BANNER.getHeightInPixels(mActivity.getBaseContext()));
        			
        			Ad_Admob adAdmob = new Ad_Admob();
        			// The whole data string is passed, not just this token, so each provider also
        			// sees and logs the other providers' keys.
        			adAdmob.Setup(this, data);
        			
        			mAdList.add(adAdmob);
    	        	Out("Started ADMOB ad provider");
	        	}
        		
        		if(value.equalsIgnoreCase("ironsource"))
        		{
    				// For example, on a screen 1080 pixels high the height becomes max(previous,
    				// 90). On a screen 720 pixels high it stays at max(previous, 50).
    				mAdBannerHeight = 
    						Math.max(mAdBannerHeight, 50);
    				
		        	// On screens taller than 720 px ironsource needs at least 90.
		        	if(mActivity.getResources().getDisplayMetrics().heightPixels > 720)
		        		mAdBannerHeight = Math.max(mAdBannerHeight, 90);
		        	
		        	Out("Need to finish this... get screen height... " + mActivity.getResources().getDisplayMetrics().heightPixels);
        			
        			Ad_Ironsource adIrons = new Ad_Ironsource();
        			adIrons.Setup(this, data);
        			
        			mAdList.add(adIrons);
    	        	Out("Started IRONSOURCE ad provider");
        		}
        	}
    	}
    }
    
    public void LoadAd(String type, String unused) 
    {
    	for(AdSuper ad : mAdList)
    	{
    		// The type goes unchanged to every provider. The second parameter is ignored.
    		ad.Load(type);
    	}
    }    
    
    public boolean ShowAd(String type) 
    {
    	// Any negative number lets all ads handle this call.  
    	if(type.charAt(0) == '-')
    	{
    		for(AdSuper ad : mAdList)
    		{
    			ad.Show(type);
    		}
        	return true;
    	}
    	
    	// Find the ones that have a posititve load
    	List<AdSuper> results = new ArrayList<AdSuper>();
    	
    	for(AdSuper ad : mAdList)
    	{
    		if(ad.IsLoaded(type)) results.add(ad);
    	}
    	
    	// When nothing is ready, false is returned and mCurrentAd keeps its previous provider.
    	if(results.isEmpty()) return false;
    	
    	// See if they need shuffling
    	if(mShuffle) Collections.shuffle(results);
    	
    	mCurrentAd = results.get(0);
    	Out("Showing Ad: " + mCurrentAd.mProviderName + " -> " + type);
    	
    	mCurrentAd.Show(type);
    	return true;
    }   
       
    public String GetAdResult() 
    {
    	if(mCurrentAd == null) return "";
    	return mCurrentAd.GetResult();
    }
    
    public boolean IsAdDismissed() 
    {
    	// With no current ad this reports dismissed, so a poller does not wait on nothing.
    	if(mCurrentAd == null) return true;
    	return mCurrentAd.IsDismissed();
    }
    
    public boolean IsAdReady(String type) 
    {
    	// We return TRUE if any one of the individual adapters are TRUE
    	for(AdSuper ad : mAdList)
    	{
    		if(ad.IsLoaded(type)) return true;
    	}
    	
    	return false;
    }
    
    public String QueryString(String data, String type) 
    {
        if(data.equals("ads:id"))
        {
            // The ID is cached after the first success. An empty result is looked up again on the
            // next call.
            if(mAdvertisingID.length() == 0) mAdvertisingID = GetAdvertisingID();
            return mAdvertisingID;
        }
        
        return "";
    }
    
    public byte[] QueryBytes(String data, String type) 
    {
        return null;
    }
    
    public int Query(String data, String type) 
    {
        // Commands that only change settings fall through and return 0. The two consent commands
        // pass the query string itself to SetGDPR, and that call also saves it.
        if(data.equals("ads:relevant")) SetGDPR(data,true);
        else if(data.equals("ads:lessrelevant")) SetGDPR(data,true);
        else if(data.equals("ads:resetconsent")) return SubQuery(data);
        else if(data.equals("ads:needconsent")) return SubQuery(data);
        else if(data.equals("ads:bannerheight")) return mAdBannerHeight;
        else if(data.startsWith("ads:contentrating:")) mContentRating = data.substring(18);
        else if(data.equals("ads:shuffle"))
        {
        	Out("Ads in shuffle mode");
        	mShuffle = true;
        }
        else if(data.equals("ads:priority"))
        {
        	Out("Ads in priority mode");
        	mShuffle = false;
        }
        else if(data.startsWith("ads:bannersize:")) 
        {
        	SetCustomBanner(data);
        }
        else Out("Unhandled AdServices Query = " + data);

        return 0;
    }
    
    public int SubQuery(String data)
    {
     	// Returns 0 with no providers. For ads:needconsent, the answer is 1 when any provider
     	// answers 1.
     	int answer = 0;
	
		for(AdSuper ad : mAdList)
	     	answer = Math.max(answer, ad.Query(data));
		
     	Out("Doing Sub-Query: " + data + " = " + answer);

    	return answer;
    }
    
    public void SetCustomBanner(String data)
    {
    	// For example, "ads:bannersize:320,50" gives tokens ["320","50"], so X becomes 320 and Y
    	// becomes 50. A single value leaves the size unchanged. A missing third segment or a
    	// non-numeric value throws.
    	String[] tokens = data.split(":")[2].split(",");
    	if(tokens.length > 1)
    	{
    		mCustomBanner = true;
    		mCustomBannerX = Integer.parseInt(tokens[0]);
    		mCustomBannerY = Integer.parseInt(tokens[1]);
    	}
    }
    
    public void SetGDPR(String data, boolean save)
    {
    	// On API 18 and below, nothing changes and nothing is saved.
    	if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) return;
    	
     	// default is RELEVANT
    	if(data.equalsIgnoreCase("ADS:RELEVANT") || !data.equalsIgnoreCase("ADS:LESSRELEVANT")) 
		{
            ConsentInformation consentInformation = 
        		ConsentInformation.getInstance(mActivity.getApplicationContext());
    		consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
           	L.c(true);
		}
		else
		{
            ConsentInformation consentInformation = 
            		ConsentInformation.getInstance(mActivity.getApplicationContext());
    		consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
           	L.c(false);
		}
     	
     	// Save it for later...
     	if(save)
     	{
     		SharedPreferences sharedPref = 
    				mActivity.getApplicationContext().getSharedPreferences("AdServices", Context.MODE_PRIVATE);
		    SharedPreferences.Editor editor = sharedPref.edit();
		    editor.putString("GDPR",data);
		    // apply() writes to disk asynchronously and does not report failure.
		    editor.apply();
     	}
    }
    
    public String GetAdvertisingID() 
    {
    	try
    	{
	      	// getAdvertisingIdInfo blocks and must not be called on the main thread, so
	      	// QueryString needs a background caller.
	      	AdvertisingIdClient.Info adInfo = 
	      			AdvertisingIdClient.getAdvertisingIdInfo(mActivity.getApplicationContext());
	      	return adInfo.getId();
    	}
    	catch(IOException ex)
    	{
    		// Each failure is logged and falls through to the empty-string return.
    		Out("getAdvertisingID IOException = " + ex);
    	}
    	catch(d_2 ex)
    	{
    		Out("getAdvertisingID NotAvailableException = " + ex);
    	}
    	catch(Exception ex)
    	{
    		Out("getAdvertisingID Exception = " + ex);
    	}
    	
    	return "";
    }
}
