/*
 * Connects a host program to Google Play sign-in, cloud snapshots and achievements, mostly through
 * string URIs passed to Query and QueryString. SetActivity must run first, since every capability
 * check, sign-in and client setup uses mActivity. A sign-in, silent or manual, stores a
 * GoogleSignInAccount, and SetupClients then fills the per-account client fields that gate every
 * snapshot and achievement call. Asynchronous results are handed to app.bridge handler objects
 * built with this instance. Snapshot loads are polled by ID: StartLoadSnapshot returns a slot in
 * mPendingList, IsSnapshotLoadComplete polls it, and GetLoadedSnapshotData collects the data and
 * frees the slot.
 */
package SelviTo;

import app.bridge.AchievementsErrorHandler;
import app.bridge.CloudFileWriter;
import app.bridge.DeleteSnapshotErrorHandler;
import app.bridge.DeleteSnapshotFunction;
import app.bridge.EmptySnapshotCallback;
import app.bridge.IntentLauncher;
import app.bridge.ReadCloudFileErrorHandler;
import app.bridge.SaveSnapshotFunction;
import app.bridge.SilentSignInCallback;
import app.bridge.SignOutCallback;
import app.bridge.SnapshotListErrorHandler;
import app.bridge.SnapshotListListener;
import app.bridge.WriteCloudFileErrorHandler;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Keep;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import d.b.b.a.b.a.b.a.i;
import d.b.b.a.b.a.b.a.p;
import d.b.b.a.b.a.b.d_2;
import d.b.b.a.c.a.a.Ka;
import d.b.b.a.c.a.a.ma;
import d.b.b.a.c.a.a.ua;
import d.b.b.a.c.c_2;
import d.b.b.a.h.C;
import d.b.b.a.h.a_2;
import d.b.b.a.h.b_2;
import d.b.b.a.h.e.e;
import d.b.b.a.h.e.j;
import d.b.b.a.h.e_2;
import d.b.b.a.h.f_2;
import d.b.b.a.h.k;
import d.b.b.a.h.l;
import d.b.b.a.j.f;
import d.b.b.a.j.h;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@Keep
public class RaptPlayServices
{
	/**
	 * Set by SetActivity and used by sign-in, sign-out, client setup and the capability check, so
	 * it must be set before any of them.
	 */
	public Activity mActivity;
	/**
	 * Compared case-insensitively against the placeholder in SignInSilently, so it must be
	 * non-null before that call.
	 */
	public String mAppID;
	/**
	 * Polled by Wait every 100 ms; within this class only StartWaiting and FinishWaiting change
	 * it, so Wait returns only after another thread calls FinishWaiting.
	 */
	public boolean mWaiting=false;

	/**
	 * A non-null value makes both sign-in methods return at once; it is set by the silent fast
	 * path and by a successful onActivityResult, and this class never resets it.
	 */
	public GoogleSignInAccount mGoogleAccount=null;
	/**
	 * Filled by SetupClients; together with mGoogleAccount, its null check gates every snapshot
	 * method, which then returns "", -1, null or true instead of working.
	 */
	public l mSnapshotsClient=null;
	public k mPlayersClient=null;
	public a_2 mAchievementsClient=null;
	/**
	 * Set when either sign-in starts and cleared by SetupClients or onActivityResult; the
	 * issigningin query reports it.
	 */
	public boolean mSigningIn=false;
	/**
	 * Cached answer for the exists query; mAlreadyGotCloud makes that check run only once.
	 */
	public boolean mHasCloud=true;
	public boolean mAlreadyGotCloud=false;

	/**
	 * Returned by QueryString for the geterror URI; only a failed manual sign-in overwrites it.
	 */
	public String mConnectError="No error!";
	/**
	 * Makes repeat SignInManually calls do nothing until onActivityResult clears it.
	 */
	public boolean mManuallySigningIn=false;
		
	public int mSnapshotTaskID=1;
	
	/**
	 * Starts null, so GetSnapshotList can return null when signed in but before any list request.
	 */
	public String mSnapshotListString;
	
	/**
	 * Slot table indexed by the IDs StartLoadSnapshot returns; a null entry is a free slot.
	 */
	public List<PendingSnapshotTask> mPendingList;
	/**
	 * Holds the latest list request; a non-null value makes IsGetSnapshotListComplete report the
	 * list as unfinished.
	 */
	public f<b_2<e>> mSnapshotListTask;
		
	//------------------------------------------------------------------------
	public void Wait()
	{
		while (mWaiting)
		{
			try
			{
				Thread.sleep(100);
			} catch (Exception e) {}
		}
	}

	//------------------------------------------------------------------------
	public void StartWaiting()
	{
		mWaiting=true;
	}

	//------------------------------------------------------------------------
	public void FinishWaiting()
	{
		mWaiting=false;
	}
	
	//------------------------------------------------------------------------
	public void Out(String text)
	{
		Log.v("::CALLAREX","RAPT>"+text);
	}

	//------------------------------------------------------------------------
	public void SignOutManually()
	{
		// Builds a client from default options only; the sign-in options used for signing in are
		// not needed to sign out.
		GoogleSignInOptions signInOptions = GoogleSignInOptions.f;
		d.b.b.a.b.a.b.b_2 client = b.a.a.a.c_2.a(mActivity, signInOptions);

		d.b.b.a.c.a.e googleApiClient = client.g;
		Context context = client.a;
		int mode = client.c();
		boolean silent = mode==3;

		d.b.b.a.b.a.b.a.f.a.a("Signing out");
		d.b.b.a.b.a.b.a.f.a(context);
		BasePendingResult result;
		// When the client mode is 3, nothing goes through googleApiClient: a ua result wrapping
		// Status.a is built locally instead of submitting the i request.
		if (silent)
		{
			Status status = Status.a;
			b.a.a.a.c_2.b(status, "Result must not be null");
			ua sr = new ua(googleApiClient);
			sr.a(status);
			result = sr;
		}
		else
		{
			result = googleApiClient.b(new i(googleApiClient));
		}

		// Either result is handed to SignOutCallback along with mActivity, so any sign-out state
		// changes come from that callback, not from this method.
		SignOutCallback callback = new SignOutCallback(this);
		d.b.b.a.c.c.C.a(result).a(mActivity, callback);
	}
	
	//------------------------------------------------------------------------
	public void SignInManually()
	{
		// Guards run in order: capability, a manual sign-in already outstanding, an existing
		// account; an early return leaves both flags untouched.
		if (!IsGooglePlayCapable()) return;
		 
		if (mManuallySigningIn)return;
		if (mGoogleAccount!=null)return; // already signed in
		
		// Both flags are set before the intent starts, so the issigningin query answers 1 until
		// onActivityResult runs.
		mManuallySigningIn = true;
		mSigningIn = true;
		
	    Out("Google Play Services :: Start sign-in intent... (Location 5)");

          // The same options are built identically in SignInSilently, so both sign-in paths ask
          // for the same configuration.
          GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(GoogleSignInOptions.f);
          builder.a(d.b.b.a.d.a_2.e, e_2.e);
          GoogleSignInOptions requestedOptions = builder.a();
          
          d.b.b.a.b.a.b.b_2 client = b.a.a.a.c_2.a(mActivity, requestedOptions);

          Context context = client.a;

          int mode = client.c();
          
          Intent intent ;
          
          // The switch value comes from the lookup table entry at mode - 1, not from mode itself;
          // case 1 and the default set an explicit action on the intent, case 2 keeps it as built.
          switch (d.b.b.a.b.a.b.g.a[mode - 1])
          {
          case 1:
              {
                  GoogleSignInOptions signInOptions = client.c_4;
                  d.b.b.a.b.a.b.a.f.a.a("getFallbackSignInIntent()");
                  intent = d.b.b.a.b.a.b.a.f.a(context, signInOptions);
                  intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                  break;
              }
          case 2:
              {
                  intent = d.b.b.a.b.a.b.a.f.a(context, client.c_4);
                  break;
              }
          default:
              {
                  GoogleSignInOptions signInOptions = client.c_4;
                  d.b.b.a.b.a.b.a.f.a.a("getNoImplementationSignInIntent()");
                  intent = d.b.b.a.b.a.b.a.f.a(context, signInOptions);
                  intent.setAction("com.google.android.gms.auth.NO_IMPL");
                  break;
              }
          }
          
		// Request code 1000 is the one onActivityResult matches; the outcome arrives there, not as
		// a return value here.
		Out("Failure going to happen... need to invoke our main thing...");
        
		// start the intent
        mActivity.startActivityForResult(intent,1000);
		Out("...waiting for Android response...");
	}
	
	//------------------------------------------------------------------------
	public void SignInSilently()
	{
		if (!IsGooglePlayCapable()) 
		{
			return;
		}

		// A placeholder app ID logs a reminder and returns before mSigningIn is set, so the
		// issigningin query still reports 0.
		if (mAppID.equalsIgnoreCase("REPLACE_GOOGLE_PLAY_ID")) 
		{
			Out("------- REPLACE_GOOGLE_PLAY_ID -------------------------------------");
			Out("Don't forget to replace GOOGLE_PLAY_ID in strings.xml");
			Out("to enable cloud storage + achievements!");
			Out("--------------------------------------------------------------------");
			return;
		}

		if (mGoogleAccount!=null)return; // already signed in
		
		mSigningIn = true;

		  GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(GoogleSignInOptions.f);
          builder.a(d.b.b.a.d.a_2.e, e_2.e);
          GoogleSignInOptions requestedOptions = builder.a();
          
		boolean alreadySignedIn=false;
		// Fast path: a stored account already holding the requested scopes is used synchronously
		// with no request.
		GoogleSignInAccount lastAccount = p.a(mActivity).b();
		if (lastAccount!=null)
		{
			Scope [] scopes = requestedOptions.i.toArray(new Scope [requestedOptions.i.size()]);
			// the last account counts only if it already holds every requested scope
			HashSet<Scope> requiredScopes = new HashSet<Scope>();
			Collections.addAll(requiredScopes, scopes);
			alreadySignedIn = new HashSet<Scope>(lastAccount.k).containsAll(requiredScopes);
		}

		if (alreadySignedIn)
		{
			Out("Google Play Services :: Silent Sign-in succeeded because we were already connected... we're good! (Location 1)");
			mGoogleAccount = lastAccount;
			// SetupClients also clears mSigningIn, so this path finishes within the call.
			SetupClients();
			
		}
		else
		{
			Out("SignInSilently() failed ... attempting additional sign in (Location 2)");

			d.b.b.a.b.a.b.b_2 client = b.a.a.a.c_2.a(mActivity, requestedOptions);

			d.b.b.a.c.a.f optionalPendingResult;
			d.b.b.a.c.a.e googleApiClient = client.g;
			Context context = client.a;
			GoogleSignInOptions googleSignInOptions = client.c_4;
			// Mode 3 later decides whether a silent request is sent at all.
			boolean silent = client.c() == 3;
			d.b.b.a.b.a.b.a.f.a.a("silentSignIn()");
			d.b.b.a.b.a.b.a.f.a.a("getEligibleSavedSignInResult()");

			b.a.a.a.c_2.a(googleSignInOptions);

			GoogleSignInOptions lastSignedInGoogleSignInOptions = p.a(context).c();

			// a saved sign-in is eligible only if it matches the requested account, server auth settings and scopes
			boolean good=false;
			if (lastSignedInGoogleSignInOptions != null)
			{
				Account savedAccount = lastSignedInGoogleSignInOptions.ba();
				Account requestedAccount = googleSignInOptions.ba();

				// For the scope test, saved scopes {A,B,C} against requested {A,B} pass, while
				// requested {A,D} fail because D is missing.
				good = (savedAccount==null ? requestedAccount==null : savedAccount.equals(requestedAccount))
						&& !googleSignInOptions.l
						&& (!googleSignInOptions.da() || (lastSignedInGoogleSignInOptions.da() && googleSignInOptions.ca().equals(lastSignedInGoogleSignInOptions.ca())))
						&& new HashSet<Scope>(lastSignedInGoogleSignInOptions.ea()).containsAll(new HashSet<Scope>(googleSignInOptions.ea()));
			}

			d_2 savedResult = null;
			if (good)
			{
				GoogleSignInAccount lastSignedInAccount = p.a(context).b();
				// the saved account is only used until 300 seconds before its stored time
				if (lastSignedInAccount != null
						&& ((d.b.b.a.c.e.b_2) GoogleSignInAccount.a).a() / 1000L < lastSignedInAccount.i - 300L)
				{
					savedResult = new d_2(lastSignedInAccount, Status.a);
				}
			}

			if (savedResult!=null)
			{
				d.b.b.a.b.a.b.a.f.a.a("Eligible saved sign in result found");
				optionalPendingResult = b.a.a.a.c_2.a(savedResult, googleApiClient);
			}
			else
			{
				// With no eligible saved result, a non-3 mode sends a silent sign-in request
				// wrapped in ma; mode 3 builds a d_2 with a null account and Status(4) without any
				// request.
				if (!silent)
				{
					d.b.b.a.b.a.b.a.f.a.a("trySilentSignIn()");
					Ka silentSignInCall = googleApiClient.a(new d.b.b.a.b.a.b.a.g(googleApiClient, context, googleSignInOptions));
					optionalPendingResult = new ma<d_2>(silentSignInCall);
				}
				else
				{
					d_2 failedResult = new d_2(null, new Status(4));
					optionalPendingResult = b.a.a.a.c_2.a(failedResult, googleApiClient);
				}
			}

			// Every branch ends with SilentSignInCallback, so the outcome of this else-path is
			// handled there and not here.
			SilentSignInCallback sc = new SilentSignInCallback(this);
			d.b.b.a.c.c.C.a(optionalPendingResult, d.b.b.a.b.a.b.b_2.j).a(mActivity, sc);
		}
	}
	
	//------------------------------------------------------------------------
	public String GetSnapshotList()
	{
		// When signed in, returns whatever the list string holds now, which stays "" while a list
		// request is still running.
		if (mGoogleAccount==null)return "";
		if (mSnapshotsClient==null)return "";
		
		return mSnapshotListString;
	}
	
	//------------------------------------------------------------------------
	public void StartGetSnapshotList()
	{
		Out("StartGetSnapshotList...");
		if (mGoogleAccount==null)return;
		if (mSnapshotsClient==null)return;
		
		// Cleared before the request so a list from an earlier call is not returned while the new
		// one runs.
		mSnapshotListString="";
		
		f<b_2<e>> task = mSnapshotsClient.a(true);
		// Stored so IsGetSnapshotListComplete reports unfinished until this field is cleared.
		mSnapshotListTask = task;
		task.a(new SnapshotListErrorHandler(this));
		task.a(h.a,new SnapshotListListener(this));
	}
	
	//------------------------------------------------------------------------
	public void DeleteSnapshot(String snapshotName)
	{
		if (mGoogleAccount==null)return;
		if (mSnapshotsClient==null)return;
		
		// Opens the snapshot with the same arguments as StartLoadSnapshot; no ID is returned, so a
		// delete cannot be polled and its outcome is left to the two handlers.
		f task = mSnapshotsClient.a(snapshotName, false, 3);

		task.a(new DeleteSnapshotErrorHandler(this));
		task.a(new DeleteSnapshotFunction(this));
	}
	
	//------------------------------------------------------------------------
	public int StartLoadSnapshot(String snapshotName)
	{
		Out("Fetch Snapshot: "+snapshotName);
		if (mGoogleAccount==null)return -1;
		if (mSnapshotsClient==null)return -1;

		// Opened with false as the second argument, while SaveSnapshot passes true.
		f task = mSnapshotsClient.a(snapshotName, false, 3);
		task.a(new ReadCloudFileErrorHandler(this));
		// taskRead, the result chained through SaveSnapshotFunction, is what gets stored and
		// polled, not task itself.
		f taskRead = task.a(new SaveSnapshotFunction(this));

		taskRead.a(new EmptySnapshotCallback(this));
		
		PendingSnapshotTask pst = new PendingSnapshotTask();
		
		// reuse the first free slot, or append a new one
		int i;
		// Finds the first null slot: with [t0, null, t2] the new load gets ID 1; with [t0, t1] the
		// loop ends at 2 and the task is appended, so freed IDs are reused.
		for (i=0;i<mPendingList.size();i++)
		{
			PendingSnapshotTask pst2 = mPendingList.get(i);
			if (pst2==null) break;
		}
		
		if (i>=mPendingList.size())
		{
			i=mPendingList.size();
			mPendingList.add(i,pst);
		}
		else mPendingList.set(i,pst);
		
		// The ID is the slot index, which GetLoadedSnapshotData and IsSnapshotLoadComplete use to
		// find the task again.
		pst.mTask = taskRead;
		pst.mID = i;
		
		return pst.mID;
	}
	
	//------------------------------------------------------------------------
	public boolean IsSignedIn()
	{
		// Needs both the account and the snapshots client, so it turns true only after
		// SetupClients.
		if (mGoogleAccount==null)return false;
		if (mSnapshotsClient==null)return false;
		return true;
	}	
	
	//------------------------------------------------------------------------
	public String QueryString(String uri, String data)
	{
		if (uri.equals("playservices:geterror"))return mConnectError;
		return "";
	}
	
	//------------------------------------------------------------------------
	public byte[] QueryBytes(String uri, String data)
	{
		return null;
	}
	
	//------------------------------------------------------------------------
	public byte [] GetLoadedSnapshotData(int taskID)
	{
		if (mGoogleAccount==null)return null;
		if (mSnapshotsClient==null)return null;

		// An out-of-range ID returns null without touching the table.
		if (taskID<0 || taskID>=mPendingList.size()) return null;
		
		PendingSnapshotTask pst = mPendingList.get(taskID);
		if (pst==null)return null;

		byte [] data;
		// If pst.mTask.a() is non-null or b() is null, no read is tried and the result is null.
		if (pst.mTask.a()!=null || pst.mTask.b()==null)
		{
			data = null;
		}
		else
		{
			try
			{
				d.b.b.a.h.e.a_2 snapshot = pst.mTask.b();
				d.b.b.a.h.e.c_2 snapshotEntity = (d.b.b.a.h.e.c_2)snapshot;
				j contents = (j)snapshotEntity.ba();

				data = contents.ba();
			}
			catch (IOException e)
			{
				data=null;
				Out("Error while reading Snapshot."+e);
			}
			
		}
		
		// The slot is freed on every path past the null check, read failure included, so data can
		// be collected once; a second call with the same ID returns null.
		mPendingList.set(taskID, null);
		return data;
	}
	
	//------------------------------------------------------------------------
	public boolean IsGetSnapshotListComplete()
	{
		// Reports complete when not signed in, so a polling caller does not wait for a list that
		// will never start.
		if (mGoogleAccount==null)return true;
		if (mSnapshotsClient==null)return true;
		
		// With no list request started, or once its listener has built the list on the main
		// thread, this reports complete.
		return mSnapshotListTask==null;
	}
	
	//------------------------------------------------------------------------
	public boolean IsSnapshotLoadComplete(int taskID)
	{
		
		if (mGoogleAccount==null)return true;
		if (mSnapshotsClient==null)return true;

		// An unknown or already collected ID reports complete; GetLoadedSnapshotData then returns
		// null for it.
		if (taskID<0 || taskID>=mPendingList.size()) return true;
		PendingSnapshotTask pst = mPendingList.get(taskID);
		if (pst==null)return true;
		
		// A non-null a() counts as finished; otherwise completion is whatever c() reports.
		if (pst.mTask.a()!=null)return true;
		return pst.mTask.c();
	}
	
	//------------------------------------------------------------------------
	public void SaveSnapshot(String snapshotName,byte [] data)
	{
		if (mGoogleAccount==null)return;
		if (mSnapshotsClient==null)return;
		Out("Save Snapshot: ["+snapshotName+"]");
		
		// Passes true where loading and deleting pass false; the bytes go to CloudFileWriter, and
		// no ID is returned to poll.
		f task = mSnapshotsClient.a(snapshotName, true, 3);
		task.a(new WriteCloudFileErrorHandler(this));
		task.a(new CloudFileWriter(this,data));
	}
	
	//------------------------------------------------------------------------
	public void SetActivity(Activity activity,String appID)
	{
		mActivity=activity;
		mAppID=appID;
	}

	//------------------------------------------------------------------------
	public RaptPlayServices()
	{
		// The slot table starts empty, so the first load ID handed out is 0.
		mSnapshotListString=null;
		mPendingList = new ArrayList<PendingSnapshotTask>();
		mSnapshotListTask=null;
	}
	
	//------------------------------------------------------------------------
	public boolean IsGooglePlayCapable()
	{
		// True only when c_2.c_4.a(mActivity) returns 0, so mActivity must already be set.
		return c_2.c_4.a(mActivity) == 0;
	}

	//----------------------------------------------------------------	
	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// Other request codes are ignored and leave the sign-in flags set.
		if (requestCode == 1000)
		{
			d_2 result = ((d.b.b.a.b.a.b.a.d_2) d.b.b.a.b.a.a_2.h).a(intent);
            // On success the account is stored and clients are built at once, so IsSignedIn turns
            // true before this method returns.
            if (result.a.ba())
            {
                mGoogleAccount = result.b;
    			SetupClients();
                Out("->>>>>>>>>>>>>> Google Sign In Succeeded... (Location 6)");
            }
            else
            {
            	String error = result.a.h;
            	// A null or empty message becomes "Unknown error!", so the geterror query never
            	// answers with an empty string after a failed sign-in.
            	if ((error==null) || (error.isEmpty() ))
            	{
            		error = "Unknown error!";
            	}

            	Out("->>>>>>> Failed sign in...");

            	mConnectError = error;
            }
			// Both flags are cleared on success and failure alike, allowing a new manual sign-in.
			mSigningIn=false;
			mManuallySigningIn=false;
		}
		
	}
	
	/**
	 * Builds every per-account client from mActivity and mGoogleAccount; in this class it is
	 * called from the silent fast path and after a successful manual sign-in.
	 */
	public void SetupClients()
	{
		mSnapshotsClient=e_2.d(mActivity, mGoogleAccount);
		mAchievementsClient=e_2.a(mActivity, mGoogleAccount);
		mPlayersClient=e_2.c(mActivity, mGoogleAccount);
		f_2 client = e_2.b(mActivity, mGoogleAccount);
		View v = mActivity.findViewById(android.R.id.content);
		client.a(1, new C(client, v));
		// Sets the cached exists answer back to true on every setup, overriding an earlier false.
		mHasCloud=true;
		mSigningIn=false;
	}

	public void ShowAchievements()
	{
		// Does nothing until SetupClients has run; the result goes to IntentLauncher, and failures
		// go to AchievementsErrorHandler.
		if (mAchievementsClient==null)return;
		Out("Prepare to show achievements...");
		f<Intent> task = mAchievementsClient.c();
		task.a(new AchievementsErrorHandler(this));
		task.a(new IntentLauncher(this));
	}
	
	public void GetAchievement(String achievement)
	{
		if (mAchievementsClient==null)return;

		// Only the part before the first colon is used: "ach_1:5" gives "ach_1", and a string
		// without a colon is used whole.
		String [] realAchievements = achievement.split(":");
		
		mAchievementsClient.a(realAchievements[0]);
	}
	
	public void Pause(){ }
	public void Resume(){ }
	public void Shutdown(){ }
	/**
	 * Command URIs return 0 whatever happens; only issignedin, issigningin and exists can return
	 * 1.
	 */
	public int Query(String uri, String data)
	{
		if (uri.equals("playservices:signinsilently"))
		{
			SignInSilently();
		}
		else if (uri.equals("playservices:signin"))
		{
			SignInManually();
		}
		else if (uri.equals("playservices:signout"))
		{
			SignOutManually();
		}
		else if (uri.equals("playservices:issignedin"))
		{
			if (IsSignedIn())return 1;
			return 0;
		}
		else if (uri.equals("playservices:issigningin"))
		{
			if (mSigningIn)return 1;
			return 0;
		}
		else if (uri.equals("playservices:showachievements"))
		{
			ShowAchievements();
		}
		else if (uri.startsWith("playservices:getachievement:"))
		{
			// "playservices:getachievement:ach_1:5" passes "ach_1:5", which GetAchievement trims
			// to "ach_1".
			GetAchievement(uri.substring("playservices:getachievement:".length()));
		}
		
		else if (uri.equals("playservices:exists"))
		{
			// Returns 0 without caching when not capable; the first capable call sets
			// mAlreadyGotCloud and checks again, and later calls answer from mHasCloud.
			if (IsGooglePlayCapable())
			{
				if (mAlreadyGotCloud){
					if (mHasCloud)return 1;
					return 0;
				}
			   	// get for the first time
				mAlreadyGotCloud=true;
				try
				{
					if (c_2.c_4.a(mActivity)== 0)
					{
						mHasCloud=true;
						return 1;
					}
				}
				catch (Exception e)
				{
					
				}
				// Reached when the second check fails or throws, so the cached answer stays 0 for
				// later calls.
				mHasCloud=false;
			}

		}
		else
		{
			// Unknown URIs are logged and fall through to return 0.
			Out("Unhandled Query: "+uri);
		}
		
		return 0;
	}

}
