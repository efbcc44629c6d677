package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import torlador.englishidiomsdefination.proverbslangs.R;

/**
 * Loads one adaptive banner into the given container when it is constructed.
 */
public class MyAdaptiveBanner {
    private AdView adView;

    Activity mContext;
    FrameLayout adContainerView;

    public MyAdaptiveBanner(Activity mContext, FrameLayout mFrameLayout) {
        this.mContext = mContext;
        this.adContainerView = mFrameLayout;
        MobileAds.initialize(mContext, initializationStatus -> {
        });


        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(() -> loadBanner());
    }

    private void loadBanner() {

        adView = new AdView(mContext);
        adView.setAdUnitId(mContext.getString(R.string.admob_banner_id));
        // Any earlier ad view is cleared so the container holds only one banner.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    private AdSize getAdSize() {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The pixel width is turned into dp, for example 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }
}
