/*
 * Lets the user pick British or American slang. Each button stores a country label and a list type
 * (4 for British, 5 for American) in the shared static Constants fields, then opens
 * IdiomsListActivity. An interstitial ad is set up with this activity as its listener and is
 * requested again on resume, after it closes and after a failed load. When mOpenActivity is set,
 * closing the ad opens the list screen.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.ads.nativead.NativeAd;

import torlador.englishidiomsdefination.proverbslangs.Listner.InterAdListener;
import torlador.englishidiomsdefination.proverbslangs.helper.AdmobAds;

public class SlangsTypeActivity extends BaseActivity implements InterAdListener {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;


    @BindView(R.id.title_Tv)
    TextView titleTv;

    @BindView(R.id.british_btn)
    ImageView britishBtn;

    @BindView(R.id.american_btn)
    ImageView americanbtn;

    private NativeAd nativeAd;

    /**
     * Set by showAd; adClosed opens the list screen only while this is true, then clears it.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    int fristCheckAd = 0;
    int adCheck = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_slangs_type;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {

        // The button listeners and the ad setup are all inside this check, so with no toolbar none
        // of them is wired.
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            titleTv.setText("Slangs");
            mToolBar.setNavigationIcon(R.drawable.bck_icn);
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());


            // Both buttons set the static fields before starting the activity, so the list screen
            // is opened with the new values already stored.
            britishBtn.setOnClickListener(v -> {
                Constants.slangCountry = "British";
                Constants.type = 4;
                startActivity(IdiomsListActivity.class);
            });
            americanbtn.setOnClickListener(v -> {
                Constants.type = 5;
                Constants.slangCountry = "American";
                startActivity(IdiomsListActivity.class);
            });


            mAdmobAds = new AdmobAds(this);
            mAdmobAds.initializeInterstitialAd(this, getString(R.string.admob_interstitial_id));
            mAdmobAds.setInterstitialAdListener(this);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new interstitial is requested only when none is currently loaded.
        mIsBreakAd = false;
        if (mAdmobAds != null && mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;

    }


    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // After a flagged ad the list screen opens; a replacement ad is then requested, because
        // the shown one is used up and mInterstitialAd is null.
        if (mOpenActivity) {
            startActivity(IdiomsListActivity.class);
            mOpenActivity = false;
        }
        if (mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);
        }
    }

    @Override
    public void AdFailed() {
        // A failed load is retried as long as no ad is loaded.
        if (mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);
        }
    }

    /**
     * The flag is set after the show call; adClosed reads it to decide whether to open the list.
     */
    private void showAd() {
        mAdmobAds.showInterstitialAds(false);

        mOpenActivity = true;
    }

    /**
     * Opens a store page with a VIEW intent.
     */
    private void openApAd() {
        Intent browserIntent;
        try {
            browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.vocabulary.synonyms"));
            startActivity(browserIntent);

        } catch (ActivityNotFoundException e) {
            browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.vocabulary.synonyms"));
            startActivity(browserIntent);

        }
    }
}
