package SelviTo;

import androidx.annotation.Keep;

/**
 * One ad provider. RaptAdServices hands it the engine's ad type, a number in a string:
 * 0 interstitial, 1 rewarded video, 2 banner at the top, 3 banner at the bottom; Show of any
 * negative number hides the banner.
 */
@Keep
public abstract class AdSuper
{
	public enum AdPosition { TOP, BOTTOM }

	public String mProviderName = "";
	public RaptAdServices mService = null;

	// Where the next banner goes, and where the shown one was put (null before any).
	public AdPosition mAdPosition = AdPosition.TOP;
	public AdPosition mLastAdPosition = null;

	public abstract void Setup(RaptAdServices service, String setup);
	public abstract boolean IsInterstitialLoaded();
	public abstract boolean IsRewardLoaded();
	public abstract boolean IsBannerLoaded();
	public abstract boolean IsDismissed();
	public abstract String GetResult();
	public abstract void Pause();
	public abstract void Resume();
	public abstract void Shutdown();
	public abstract void LoadBanner();
	public abstract void ShowBanner(boolean show);
	public abstract void LoadInterstitial();
	public abstract void ShowInterstitial();
	public abstract void LoadReward();
	public abstract void ShowReward();
	public abstract int Query(String data);

	public void Load(String type)
	{
		int kind = Integer.parseInt(type);
		if(kind == 0) LoadInterstitial();
		else if(kind == 1) LoadReward();
		else if(kind == 2 || kind == 3) LoadBanner();
	}

	public void Show(String type)
	{
		int kind = Integer.parseInt(type);
		if(kind < 0) ShowBanner(false);
		else if(kind == 0) ShowInterstitial();
		else if(kind == 1) ShowReward();
		else if(kind == 2 || kind == 3)
		{
			mAdPosition = (kind == 2) ? AdPosition.TOP : AdPosition.BOTTOM;
			ShowBanner(true);
		}
	}

	public boolean IsLoaded(String type)
	{
		int kind = Integer.parseInt(type);
		if(kind == 0) return IsInterstitialLoaded();
		if(kind == 1) return IsRewardLoaded();
		if(kind == 2 || kind == 3) return IsBannerLoaded();
		return false;
	}
}
