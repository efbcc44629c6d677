/*
 * Shows a searchable list of vocabulary entries parsed from the vocab.json asset and opens
 * VocabDetailActivity for the tapped entry. setAdapter parses the asset into mVocabList and gives
 * it to EnglishVocabAdapter, and each search text change is passed to the adapter's filter. A tap
 * copies the entry into static Constants fields, and every second tap shows an interstitial first,
 * with the detail screen started from adClosed. A new interstitial is requested on resume, after a
 * close and after a failure whenever the helper holds none.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlador.englishidiomsdefination.proverbslangs.Listner.InterAdListener;
import torlador.englishidiomsdefination.proverbslangs.Listner.ItemClickListner;
import torlador.englishidiomsdefination.proverbslangs.adapter.EnglishVocabAdapter;
import torlador.englishidiomsdefination.proverbslangs.helper.AdmobAds;
import torlador.englishidiomsdefination.proverbslangs.helper.MyAdaptiveBanner;
import torlador.englishidiomsdefination.proverbslangs.model.VocabModel;

public class VocabList extends BaseActivity implements ItemClickListner, SearchView.OnQueryTextListener, InterAdListener {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_Tv)
    TextView titleTv;
    @BindView(R.id.searchview)
    SearchView mSearchView;



    @BindView(R.id.recycler_view)
    RecyclerView vocabRv;
    EnglishVocabAdapter mEnglishVocabAdapter;
    ArrayList<VocabModel> mVocabList;
    /**
     * mOpenActivity is set by showAd and cleared in adClosed, so only a close that follows a tap
     * opens the detail screen.
     */
    private boolean mOpenActivity = false, mIsBreakAd = false;
    MyAdaptiveBanner myAdaptiveBanner;
    int adCheck = 0;

    /*
     * This is user define method and using for get class layout XML
     * */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_vocab_list;
    }

    /*
     * This is user define method using for initialize data and View
     * */
    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = this;

    }

    /*
     * This is user define method using for initialize activity view.
     * Called when activity start
     * */
    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            titleTv.setText("English Vocabulary");
            mToolBar.setNavigationIcon(R.drawable.bck_icn);
            mToolBar.setNavigationOnClickListener(view -> onBackPressed());
        }

        mSearchView.setOnQueryTextListener(this);

        setAdapter();

        // adClosed and AdFailed use mAdmobAds without a null check; this holds because the
        // listener is registered only after the helper is assigned here.
        mAdmobAds = new AdmobAds(this);
        mAdmobAds.initializeInterstitialAd(this, getString(R.string.admob_interstitial_id));
        mAdmobAds.setInterstitialAdListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mIsBreakAd = false;
        // A request is made only while the helper holds no interstitial, so returning to the
        // screen does not replace an ad already held.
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
    public void adClosed() {
        // The flag is cleared after starting the screen, so a later close with no pending tap does
        // not open it again.
        if (mOpenActivity) {

            startActivity(VocabDetailActivity.class);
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
        if (mAdmobAds.mInterstitialAd == null) {
            mAdmobAds.callInterstitialAds(false);
        }

    }

    private void setAdapter() {
        mVocabList = readJson();
        mEnglishVocabAdapter = new EnglishVocabAdapter(getApplicationContext(), mVocabList);
        vocabRv.setLayoutManager(new LinearLayoutManager(this));
        vocabRv.setAdapter(mEnglishVocabAdapter);
        mEnglishVocabAdapter.setClickListener(this);
    }


    /**
     * The whole asset is read in one call sized by available(); if opening or reading fails, null
     * is returned.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("vocab.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Each element must have definition, synonyms, word and antonyms keys; the first one that
     * lacks a key throws, parsing stops there, and the entries already added are kept.
     */
    public ArrayList<VocabModel> readJson() {
        mVocabList = new ArrayList<VocabModel>();

        try {
            JSONArray m_jArry = new JSONArray(loadJSONFromAsset());

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String definition = jo_inside.getString("definition");
                String synonyms = jo_inside.getString("synonyms");
                String word = jo_inside.getString("word");
                String antonyms = jo_inside.getString("antonyms");

                mVocabList.add(new VocabModel(definition, synonyms, word, antonyms));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return mVocabList;
    }


    @Override
    public void onClick(View view, int pos, boolean isLongClick, int holderID) {


        // The chosen entry is passed on through these static fields, which are set before either
        // path starts VocabDetailActivity.
        Constants.vocab = mVocabList.get(pos).getWord();
        Constants.vocabDef = mVocabList.get(pos).getDefinition();
        Constants.vocabSyn = mVocabList.get(pos).getSynonyms();
        Constants.vocabAnto = mVocabList.get(pos).getAntonyms();

        // Taps alternate: the first makes adCheck 1 and opens the detail screen at once; the
        // second makes it 2, shows the ad and resets it to 0, and the screen opens when the ad
        // closes.
        adCheck++;
        if (adCheck >= 2) {
            showAd();
            adCheck = 0;
        } else {
            startActivity(VocabDetailActivity.class);

        }


    }

    private void showAd() {
        mOpenActivity = true;
        mAdmobAds.showInterstitialAds(false);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mEnglishVocabAdapter.filterVocab(newText);

        return false;
    }
}
