/*
 * Runs the home screen: a toolbar with a navigation drawer, a custom menu list that mirrors the
 * drawer items, an idiom-of-the-day card that can be read aloud, and buttons that lead to idiom,
 * slang, proverb and verb lists. initializeViews wires all of this up and loads an interstitial ad
 * with this activity as its listener. A choice that goes through an ad stores its target in
 * mActivity and sets mOpenActivity, and adClosed then opens that target through openActivty. The
 * chosen category reaches the next screen through static Constants fields. The text-to-speech
 * engine is created on the first speak request and shut down in onDestroy.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.Locale;

import torlador.englishidiomsdefination.proverbslangs.Listner.DialogClickListener;
import torlador.englishidiomsdefination.proverbslangs.Listner.InterAdListener;
import torlador.englishidiomsdefination.proverbslangs.Listner.MenuClickListner;
import torlador.englishidiomsdefination.proverbslangs.SharedPrefernc.SettingsSharedPref;
import torlador.englishidiomsdefination.proverbslangs.SharedPrefernc.SharedPref;
import torlador.englishidiomsdefination.proverbslangs.adapter.MyMenuAdapter;
import torlador.englishidiomsdefination.proverbslangs.helper.AdmobAds;
import torlador.englishidiomsdefination.proverbslangs.helper.AppExceptionHandling;
import torlador.englishidiomsdefination.proverbslangs.helper.MyAdaptiveBanner;

public class MainActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener, DialogClickListener, InterAdListener,
        MenuClickListner {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    @BindView(R.id.idiom_of_the_day_card)
    ConstraintLayout todayCard;

    @BindView(R.id.today_idioms_tv)
    TextView idiomTv;


    @BindView(R.id.today_iv)
    ImageView todayidiomBtnSpeech;


    @BindView(R.id.content_layout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.menu_recycler_view)
    RecyclerView menuRv;

    /**
     * Read from the "is_daily" preference, which defaults to true, so a fresh install gets the
     * daily alarm.
     */
    private boolean mIsDailyAlarm;

    /**
     * Stays null until the first speak request, and is set back to null if the engine fails to
     * initialise, so the next tap tries again.
     */
    private TextToSpeech textToSpeech;

    /**
     * Set by showAd and cleared by adClosed once the pending screen is opened; it decides whether
     * closing an ad navigates anywhere.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    int id;
    String todayIdiom;
    /**
     * Counts idiom and slang button taps since the last ad; both buttons share this one counter.
     */
    int adCheck = 0;
    MyAdaptiveBanner myAdaptiveBanner;
    MyMenuAdapter myMenuAdapter;

    /**
     * Row i of this list triggers drawer menu item i (see onClick(int)), so this order, the icon
     * order and the drawer menu's order must match.
     */
    String[] menuList = {"English Vocab", "Share", "Rate Us", "More Apps", "Privacy Policy"};
    int[] menuImagesLIst = {R.drawable.eng_vocb_icn, R.drawable.share_icn, R.drawable.rate_icn,
            R.drawable.more_icn, R.drawable.prvcy_icn};

    /**
     * Scale of the content view when the drawer is fully open, so the content shrinks to 70%.
     */
    static final float END_SCALE = 0.7f;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {

        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.app_name);
        }

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, mToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);

        // Whites out the toggle's drawable; syncState then matches the icon to the drawer's
        // current open or closed state.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));

        toggle.syncState();

        // This for button in Bar show
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The custom menu icon replaces the toggle's arrow as the home indicator.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu_icn);

        mNavigationView.setNavigationItemSelectedListener(this);
        animateNavigationDrawer();
        setMyMenuAdapter();
        idiomOfTheDay();


        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        // The alarm is cancelled first and set again only when the preference is on, so turning
        // the preference off leaves no alarm set.
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm) {
            Constants.setAlarmEveryDay(mContext);
        }


        // Opens the details screen in word-of-the-day mode with today's idiom text;
        // Constants.check is static state shared with other screens.
        todayCard.setOnClickListener(v -> {
            Constants.check = 1;
            Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
            intent.putExtra("WOD", true);
            intent.putExtra("idiomName", todayIdiom);
            startActivity(intent);
        });

        todayidiomBtnSpeech.setOnClickListener(v -> {

            speakWord(Locale.UK, "en", todayIdiom);
        });


        // With this activity as the listener, the ad callbacks below drive the pending navigation
        // and the ad reloads.
        mAdmobAds = new AdmobAds(this);
        mAdmobAds.initializeInterstitialAd(this, getString(R.string.admob_interstitial_id));
        mAdmobAds.setInterstitialAdListener(this);

    }

    /**
     * Back first closes an open drawer; once the rating flag is saved it exits normally; otherwise
     * it shows the rating dialog, which is handed this activity, and the result arrives in
     * rateUsClick or cancelClick.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(mNavigationView)) {
            mDrawer.closeDrawer(mNavigationView);

        } else if (SharedPref.getInstance(mContext).getBooleanPref("is_rateus_shown", false)) {
            super.onBackPressed();
        } else {
            AppExceptionHandling appExceptionHandling =
                    new AppExceptionHandling(mContext, this);
            appExceptionHandling.showAlertDialog(
                    "Rating & Feedback",
                    "please give us your feedback, so that we can make quality products for you!");

        }

    }

    /**
     * Only the vocabulary item goes through an ad (mActivity = 3); the other items act at once.
     * The drawer is closed after any item, and returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.more_apps:
                moreApps();
                break;
            case R.id.nav_privacy:
                startActivity(PrivacyActivity.class);
                break;

            case R.id.nav_share:
                shareApp();
                break;
            case R.id.nav_vocab:
                mActivity = 3;
                showAd();
                break;

            case R.id.rate_us:
                rateUs();
                break;

        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Offers the app's name and download text to any app that accepts plain text, through the
     * system chooser.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "English Idioms & Proverbs");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "English Idioms & Proverbs \n Download Free Now \n https://play.google.com/store/apps/details?id=com.example.idioms.proverbs");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public void moreApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }

    /**
     * Opens the app's store page with a VIEW intent.
     */
    private void rateUs() {
        Intent browserIntent;
        try {
            browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.idioms.proverbs"));
            startActivity(browserIntent);

        } catch (ActivityNotFoundException e) {
            browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.idioms.proverbs"));
            startActivity(browserIntent);

        }
    }

    @Override
    public void rateUsClick() {
        // The flag is saved before the store page opens, so later back presses exit without
        // showing the dialog again.
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    @Override
    public void cancelClick() {
        // Declining the rating dialog closes the activity, which completes the back press.
        finish();
    }

    @Override
    protected void onResume() {
        // Closing the drawer here means that returning from a screen opened from the drawer shows
        // the content. A new interstitial is requested only when none is loaded.
        super.onResume();
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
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
    protected void onDestroy() {
        // The engine keeps its connection to the speech service until it is shut down.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // Opens the screen that was waiting behind the ad, then asks for a new ad once the shown
        // one is used up, which happens when mInterstitialAd is null.
        if (mOpenActivity) {
            openActivty();
            mOpenActivity = false;
        }
        if (mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);
        }
    }

    @Override
    public void AdFailed() {
        if (mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);
        }
    }

    /**
     * The flag is set before showing, so adClosed knows it has to open the screen held in
     * mActivity.
     */
    private void showAd() {
        mOpenActivity = true;
        mAdmobAds.showInterstitialAds(false);
    }

    /**
     * Codes: 1 opens idiom types, 2 opens slang types, 3 opens the vocabulary list; 0 opens
     * nothing.
     */
    private void openActivty() {
        if (mActivity == 1) {
            startActivity(IdiomsTypeActivity.class);
        } else if (mActivity == 2) {
            startActivity(SlangsTypeActivity.class);
        } else if (mActivity == 3) {
            startActivity(VocabList.class);

        }
    }

    int mActivity = 0;
    /**
     * Stays 0 until the first idiom or slang tap, which always goes through an ad.
     */
    int mFistCheck = 0;

    /**
     * Idiom and slang taps go through an ad on the first tap and on every third tap after it.
     * Trace: tap 1 makes adCheck 1 and shows an ad; tap 2 makes it 2 and opens directly; tap 3
     * makes it 3, which is over 2, so an ad shows and the count resets to 0; taps 4 and 5 open
     * directly. Proverbs (type 3) and verbs (type 6) open the list with no ad.
     */
    public void onCLick(View view) {
        switch (view.getId()) {

            case R.id.idioms_btn:
                mActivity = 1;
                adCheck++;
                Constants.slangType = 1;
                if (mFistCheck == 0) {
                    showAd();
                    mFistCheck = 1;
                } else {
                    if (adCheck > 2) {
                        showAd();
                        adCheck = 0;
                    } else {
                        startActivity(IdiomsTypeActivity.class);
                    }
                }

                break;

            case R.id.slang_btn:
                mActivity = 2;
                adCheck++;
                Constants.slangType = 2;
                if (mFistCheck == 0) {
                    showAd();
                    mFistCheck = 1;
                } else {
                    if (adCheck > 2) {
                        showAd();
                        adCheck = 0;
                    } else {
                        startActivity(SlangsTypeActivity.class);
                    }
                }
                break;

            case R.id.proverbs_btn:
                Constants.type = 3;
                startActivity(IdiomsListActivity.class);
                break;

            case R.id.verbs_btn:
                Constants.type = 6;
                startActivity(IdiomsListActivity.class);
                break;
        }
    }

    /**
     * Reads the stored idiom map; Integer.parseInt throws NumberFormatException if "id" is missing
     * or not numeric.
     */
    private void idiomOfTheDay() {
        SettingsSharedPref settingsSharedPref = new SettingsSharedPref(mContext);
        HashMap<String, String> idiom = settingsSharedPref.getIdiom();
        id = Integer.parseInt(idiom.get("id"));
        todayIdiom = idiom.get("word");
        idiomTv.setText(todayIdiom);

    }

    /**
     * The first call only creates the engine; its onInit calls this method again, and by then the
     * engine exists, so the text is spoken. The locale is set on every call.
     */
    private void speakWord(Locale locale, String countrycode, String text) {
        if (textToSpeech == null) {
            initializeTextToSpeech(locale, countrycode, text);
        } else {
            textToSpeech.setLanguage(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ttsGreater21(text);
            } else {
                ttsUnder20(text);
            }
        }

    }

    /**
     * On success the pending text is spoken, unless the locale is null. On failure the engine is
     * dropped and a toast is shown.
     */
    private void initializeTextToSpeech(final Locale locale, final String countrycode, final String text) {
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (locale != null) {
                        speakWord(locale, countrycode, text);
                    }

                } else {
                    textToSpeech = null;
                    Constants.showToast(mContext, "not supported");
                }
            }
        });

    }

    /**
     * Speak method for API levels below 21, which take the utterance id in a params map;
     * QUEUE_FLUSH drops any speech still queued, so a repeated tap starts over.
     */
    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        if (textToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }

    }

    /**
     * API 21 and later take the utterance id directly; here it is built from this activity's hash
     * code.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        if (textToSpeech != null) {
            String utteranceId = this.hashCode() + "";
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }

    }

    /**
     * Stops playback only while something is being spoken; any exception is printed and otherwise
     * ignored.
     */
    public void stopSpeech() {
        try {
            if (textToSpeech != null) {
                if ((textToSpeech.isSpeaking())) {
                    textToSpeech.stop();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This activity is the click listener, so each row tap reaches onClick(int position).
     */
    private void setMyMenuAdapter() {
        myMenuAdapter = new MyMenuAdapter(mContext, menuList, menuImagesLIst);
        menuRv.setLayoutManager(new LinearLayoutManager(this));
        menuRv.setAdapter(myMenuAdapter);
        myMenuAdapter.setClickListener(this);
    }

    /**
     * A drawer row does what the drawer menu's item at the same position does.
     */
    @Override
    public void onClick(int position) {
        onNavigationItemSelected(mNavigationView.getMenu().getItem(position));
    }

    /**
     * Shrinks the content and slides it along with the drawer. Scaling happens around the view's
     * centre, so its left edge moves right by half of the lost width; subtracting xOffsetDiff
     * keeps that edge on the drawer's edge. Example: slideOffset 0.5 gives 0.5 × 0.3 = 0.15 and a
     * scale of 0.85; with a 300px drawer, xOffset is 150; with 1000px content, xOffsetDiff is 1000
     * × 0.15 / 2 = 75, so the translation is 75 and the scaled left edge lands at 75 + 75 = 150.
     */
    private void animateNavigationDrawer() {
        mDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                final float diffScaledOffset = slideOffset * (1 - END_SCALE);

                final float offsetScale = 1 - diffScaledOffset;

                constraintLayout.setScaleX(offsetScale);
                constraintLayout.setScaleY(offsetScale);

                final float xOffset = drawerView.getWidth() * slideOffset;
                final float xOffsetDiff = constraintLayout.getWidth() * diffScaledOffset / 2;
                final float xTranslation = xOffset - xOffsetDiff;
                constraintLayout.setTranslationX(xTranslation);
            }
        });
    }

    @Override
    public void okClick() {

    }
}
