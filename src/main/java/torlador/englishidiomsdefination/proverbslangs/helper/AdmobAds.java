/*
 * Runs two kinds of Google Mobile Ads: a banner AdView and a full-screen interstitial. The banner
 * constructor loads an ad at once and installs a listener. When a load fails or the device is
 * offline, a Runnable is posted on a Handler to retry every 15 seconds, and stopAdsCall and
 * startAdsCall pause and resume that loop. For interstitials, initializeInterstitialAd must first
 * store the ad unit id and the activity. Then callInterstitialAds loads an ad into
 * mInterstitialAd, and showInterstitialAds either shows it or reports straight to the
 * InterAdListener.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import torlador.englishidiomsdefination.proverbslangs.Constants;
import torlador.englishidiomsdefination.proverbslangs.Listner.InterAdListener;

public class AdmobAds {
    private Context context;
    private AdView adview;
    /**
     * Delay between banner retries while offline or after a failed load: 15000 ms, which is 15 s.
     */
    private int googleAdRefreshTime = 15000; //in milliseconds
    private final static String LOG_TAG = "Ads";
    /**
     * Connectivity cached at construction and updated by the retry path; startAdsCall loads an ad
     * if either this flag or a live check says the device is connected.
     */
    private boolean isNetworkConnected = false;
    private boolean showInterstitialAd = false;
    /**
     * Set by stopAdsCall; while it is true, the retry Runnable returns at once and no new retry is
     * scheduled.
     */
    private boolean isBreakAd = false;
    /**
     * Stays null until a load succeeds, and goes back to null when the ad is shown or a load
     * fails, so each loaded ad is shown at most once.
     */
    public InterstitialAd mInterstitialAd;
    private String adId;
    private Activity activity;

    private InterAdListener listener = null;
    public void setInterstitialAdListener(InterAdListener listener) {
        this.listener = listener;
    }

    /**
     * The no-argument Handler posts to the looper of the thread that builds this object, so
     * retries run on that thread.
     */
    private final Handler adsHandler = new Handler();

    public AdmobAds(Context context) {
        this.context = context;
    }

    public AdmobAds(Context context, AdView adview) {

        this.context = context;

        this.adview = adview;
        setAdsListener();
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
        isNetworkConnected = Constants.isNetworkConnected(context);
    }

    public void initializeInterstitialAd(Activity activity, final String adId) {
        this.adId = adId;
        this.activity = activity;
    }

    public void callInterstitialAds(boolean showAd) {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Uses the id stored by initializeInterstitialAd. The load is asynchronous, so a
        // showInterstitialAds call made before onAdLoaded finds mInterstitialAd still null.
        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // The full-screen callback is attached to each newly loaded ad so that dismissing
                // it or failing to show it reaches the listener.
                interstitialListener();
                Log.i("ContentValues", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;

            }

        });

    }

    private void interstitialListener() {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                if (null != listener)
                    listener.adClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.");
                if (null != listener)
                    listener.AdFailed();

            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                //Make sure to set your reference to null so you don't
                // show it a second time.
                mInterstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        });
    }

    /**
     * Turns a banner load error code into a label for the log; any code not listed gives an empty
     * string.
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }

    public void showInterstitialAds(boolean isSplashActivity) {
        // With no loaded ad, the caller is still told to move on: on the splash screen it gets
        // AdFailed, and elsewhere it gets adClosed, as if an ad had been shown and closed.
        if (null != mInterstitialAd) {
            mInterstitialAd.show(activity);
        } else {
            Log.e("interstitial Ad", "No Ad");
            if (null != listener) {
                if (isSplashActivity) {
                    listener.AdFailed();
                } else {
                    listener.adClosed();
                }
            }
        }
    }


    public void startAdsCall() {
        if (adview == null) {

        } else {
            Log.e("Ads", "Starts");
            // Clearing the stop flag lets the retry loop run again after an earlier stopAdsCall.
            isBreakAd = false;
            if (isNetworkConnected || Constants.isNetworkConnected(context)) {
                adview.resume();
                AdRequest adRequest = new AdRequest.Builder().build();
                adview.loadAd(adRequest);
            } else {
                isNetworkConnected = false;
                // Removing the callback before posting keeps at most one retry pending, however
                // often this runs.
                adsHandler.removeCallbacks(sendUpdatesToUI);
                if (!isBreakAd) {
                    adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
                }
            }
        }
    }

    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            Log.v(LOG_TAG, "Recall");
            // A stop that arrives after the Runnable was posted ends the loop here.
            if (isBreakAd) return;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            updateUIAds();
        }
    };

    private final void updateUIAds() {
        // When online, the pending retry is cancelled and a banner load is made; if that load
        // fails, the ad listener schedules the next retry. When offline, it waits another 15 s.
        if (Constants.isNetworkConnected(context)) {
            isNetworkConnected = true;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
        } else {
            isNetworkConnected = false;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            if (!isBreakAd) {
                adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
            }
        }
    }

    public void stopAdsCall() {
        if (adview == null) {

        } else {
            Log.e("Ads", "Pause");
            // Pausing the banner and cancelling any pending retry stop all banner work until
            // startAdsCall runs.
            isBreakAd = true;
            adview.pause();
            adsHandler.removeCallbacks(sendUpdatesToUI);

        }
    }

    private void setAdsListener() {
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d(LOG_TAG, "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(LOG_TAG, "onAdFailedToLoad: " + getErrorReason(error.getCode()));
                // A failed load is treated as being offline and, unless stopped, is retried after
                // 15 s.
                isNetworkConnected = false;
                adsHandler.removeCallbacks(sendUpdatesToUI);
                if (!isBreakAd) {
                    adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

        });
    }
}
