/*
 * Builds a single RelativeLayout as the whole content view, then creates the four services the
 * engine queries and gives each one the Activity. Every life-cycle callback is passed to all four
 * services in the same order: core, ads, billing, play. The service fields are set only in
 * onCreate, so the other callbacks depend on onCreate having run first.
 */
package com.callarex.SK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import SelviTo.RaptAdServices;
import SelviTo.RaptBillingServices;
import SelviTo.RaptCoreServices;
import SelviTo.RaptPlayServices;

/**
 * The app's start: makes the services that the native engine queries and hands them the
 * Activity's life cycle.
 */
public class MainActivity extends Activity {
    public RelativeLayout mLayout;
    public RaptCoreServices mCoreServices;
    public RaptAdServices mAdServices;
    public RaptBillingServices mBillingServices;
    public RaptPlayServices mPlayServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayout = new RelativeLayout(this);
        setContentView(mLayout);
        mCoreServices = new RaptCoreServices();
        mCoreServices.SetActivity(this);
        mAdServices = new RaptAdServices();
        mAdServices.SetActivity(this);
        // The ad service alone also gets the layout, because banners are added to mLayout and
        // removed from it.
        mAdServices.SetLayout(mLayout);
        mBillingServices = new RaptBillingServices();
        mBillingServices.SetActivity(this);
        mPlayServices = new RaptPlayServices();
        // The play service also gets the app's Google Play id from the string resources.
        mPlayServices.SetActivity(this, getString(R.string.GOOGLE_PLAY_ID));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCoreServices.Pause();
        mAdServices.Pause();
        mBillingServices.Pause();
        mPlayServices.Pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCoreServices.Resume();
        mAdServices.Resume();
        mBillingServices.Resume();
        mPlayServices.Resume();
    }

    @Override
    protected void onDestroy() {
        // Services shut down before super.onDestroy, while the Activity is still whole.
        mCoreServices.Shutdown();
        mAdServices.Shutdown();
        mBillingServices.Shutdown();
        mPlayServices.Shutdown();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the play service receives the answer from the sign-in screen it started.
        mPlayServices.onActivityResult(requestCode, resultCode, data);
    }
}
