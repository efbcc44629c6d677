/*
 * Shows a searchable list of entries loaded from DbManager and opens a details screen when one is
 * tapped, with an interstitial ad on some taps. State shared through Constants drives it:
 * Constants.type, set by the previous screen, picks both the query and the title. setData writes
 * Constants.check, and onClick writes Constants.idiomName for the details screen to read. When an
 * ad is shown, navigation is deferred through mOpenActivity until adClosed is called back.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import torlador.englishidiomsdefination.proverbslangs.Listner.InterAdListener;
import torlador.englishidiomsdefination.proverbslangs.Listner.ItemClickListner;
import torlador.englishidiomsdefination.proverbslangs.adapter.MyListAdapter;
import torlador.englishidiomsdefination.proverbslangs.helper.AdmobAds;
import torlador.englishidiomsdefination.proverbslangs.helper.DbManager;
import torlador.englishidiomsdefination.proverbslangs.helper.MyAdaptiveBanner;
import torlador.englishidiomsdefination.proverbslangs.model.IdiomsModel;

public class IdiomsListActivity extends BaseActivity implements SearchView.OnQueryTextListener, ItemClickListner
,InterAdListener {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_Tv)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView idiomsListRecyclerView;
    @BindView(R.id.searchview)
    SearchView searchView;
    /**
     * onClick looks up the tapped entry here using the position the adapter reports.
     */
    private ArrayList<IdiomsModel> idiomList;
    MyListAdapter mIdiomsListAdapter;
    MyAdaptiveBanner myAdaptiveBanner;
    int check=0;
    /**
     * Stays 0 until the first tap has shown an ad, then stays 1.
     */
    int fristAd=0;
    /**
     * Counts taps since the last ad, after the first one.
     */
    int adCheck =0;
    /**
     * Set when an ad is shown so adClosed knows to open the details screen afterwards.
     */
    private boolean mOpenActivity = false;
    /**
     * True between onPause and onResume, and AdFailed reads it.
     */
    private boolean mIsBreakAd = false;
    int mActivity2=0;


    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext=this;
        searchView.setQueryHint("Search here...");

    }
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cat_list;
    }
    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        // List loading, adapter setup and ad setup all run only when the toolbar is present.
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            setToolBarTheme();
            mToolBar.setNavigationIcon(R.drawable.bck_icn);
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());

            // Must come before the adapter is built, because the adapter receives idiomList.
            setData();
            searchView.setOnQueryTextListener(this);
            mIdiomsListAdapter = new MyListAdapter(mContext, idiomList);
            idiomsListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            idiomsListRecyclerView .setAdapter(mIdiomsListAdapter);
            mIdiomsListAdapter.setClickListener(this);
            mAdmobAds = new AdmobAds(this);
            mAdmobAds.initializeInterstitialAd(this, getString(R.string.admob_interstitial_id));
            // Registers this activity so that adClosed, adLoaded and AdFailed are called back
            // here.
            mAdmobAds.setInterstitialAdListener(this);
        }

    }
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Refilters on every keystroke, and returning false leaves default handling to the
        // SearchView.
        mIdiomsListAdapter.filterWords(s);
        return false;
    }

    @Override
    public void onClick(View view, int pos, boolean speak, int type) {
        // Stored before any ad is shown, so the details screen still finds it when it opens after
        // the ad closes.
        Constants.idiomName=idiomList.get(pos).getDataWord();
        // Trace: tap 1 shows an ad, and tap 2 (adCheck 2) opens directly. Tap 3 (adCheck 3) shows
        // an ad and resets adCheck to 0. Taps 4 and 5 open directly, and tap 6 shows the next ad.
        adCheck = adCheck+1;
        // Interstitial on the first click, then on every third click
        if (fristAd==0){
            showAd();
            fristAd=1;
        }else {
            if (adCheck>2){
                showAd();
                adCheck=0;
            }else {
                openActivty();
            }
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clears the paused flag and requests a new interstitial when none is held, so one can be
        // ready for the next tap that shows an ad.
        mIsBreakAd = false;
        if (mAdmobAds != null) {
            if (mAdmobAds.mInterstitialAd == null) {
                mAdmobAds.callInterstitialAds(false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
    }


    @Override
    public void adClosed() {
        // Completes the navigation left pending by showAd, then reloads an ad if none is held.
        if (mOpenActivity) {
            openActivty();
            mOpenActivity = false;
        }
        if (mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);
        }
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void AdFailed() {
        if (!mIsBreakAd) {
            mAdmobAds.callInterstitialAds(false);
        }
        if (mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);

        }
    }
    private void showAd(){
        // Marks the navigation as pending; adClosed performs it once the ad is dismissed.
        mOpenActivity = true;
        mAdmobAds.showInterstitialAds(false);
    }
    private void openActivty(){
        // Values 3 and 4 come from setData's British and American slang branches and open the
        // slang details screen. Every other value opens the generic details screen.
        if (Constants.check==3){
            startActivity(SlangsDetailsActivity.class);
            mActivity2=1;
        }else if (Constants.check==4){
            startActivity(SlangsDetailsActivity.class);
            mActivity2=1;
        }else {
            startActivity(DetailsActivity.class);
            mActivity2 = 2;
        }
        mOpenActivity = false;
    }
    private void setToolBarTheme() {
        // Types 1 and 2 share the same title. A value outside 1 to 6 leaves the title as the
        // layout set it.
        if (Constants.type==1){
            titleTv.setText("Idioms");
        }else if (Constants.type==2){
            titleTv.setText("Idioms");
        }else if (Constants.type==3){
            titleTv.setText("proverbs");
        }else if (Constants.type==4){
            titleTv.setText("British Slangs");
        }else if (Constants.type==5){
            titleTv.setText("American Slangs");
        }else if (Constants.type==6){
            titleTv.setText("Verbs");
        }
    }

    private void setData() {
        // Any type outside 1 to 5, including 6, falls through to the verb list with check 5.
        if (Constants.type==1){
            idiomList= DbManager.getInstance(mContext).getIdiomsList(Constants.catId);
            Constants.check=1;
        }else if (Constants.type==2){
            idiomList= DbManager.getInstance(mContext).getAllIdiomsList();
            Constants.check=1;
        }else if (Constants.type==3){
            idiomList=DbManager.getInstance(mContext).getProverbList();
            Constants.check=2;
        } else if (Constants.type==4){
            idiomList=DbManager.getInstance(mContext).getSlangsList("British");
            Constants.check=3;
        } else if (Constants.type==5){
            idiomList=DbManager.getInstance(mContext).getSlangsList("American");
            Constants.check=4;
        } else {
            idiomList=DbManager.getInstance(mContext).getVerbList();
            Constants.check=5;
        }
    }
}
