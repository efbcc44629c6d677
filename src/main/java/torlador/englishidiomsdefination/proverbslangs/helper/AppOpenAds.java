/*
 * Registers itself for both per-activity callbacks and process lifecycle events in its
 * constructor. Activity starts and destroys keep currentActivity pointing at the screen in front.
 * Each process ON_START either shows the one ad held in appOpenAd or starts a load that fills it,
 * and dismissing a shown ad starts the next load.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import torlador.englishidiomsdefination.proverbslangs.R;

/**
 * App-open ad: each time the app comes to the front (ProcessLifecycleOwner's ON_START, through
 * AppOpenAds_LifecycleAdapter) it shows the loaded ad over the front screen, or asks for one.
 */
public class AppOpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenAds";

    private final Application application;
    private AppOpenAd appOpenAd;
    /**
     * The last activity seen starting; null before the first start and after that activity is
     * destroyed.
     */
    private Activity currentActivity;

    public AppOpenAds(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both are needed. On the first start after launch nothing has loaded yet, so this branch
        // only fetches, and the first ad can appear on the next return to the front.
        if (appOpenAd != null && currentActivity != null) {
            // Set before show, so the dismissal that follows the display starts a fresh load.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    fetchAd();
                }
            });
            appOpenAd.show(currentActivity);
            // An ad is shown once; the next start asks for a new one.
            appOpenAd = null;
        } else {
            fetchAd();
        }
    }

    /**
     * Loading is asynchronous. Success stores the ad for the next ON_START; failure is only
     * logged, which leaves appOpenAd null so the next ON_START asks again.
     */
    private void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.admob_app_open_id),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying a background screen keeps the one recorded as in
        // front.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
