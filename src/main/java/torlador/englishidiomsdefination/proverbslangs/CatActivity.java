/*
 * Shows the idiom categories from DbManager in a two-column grid and, when a category is tapped,
 * stores its id and name in the static fields of Constants before opening IdiomsListActivity. A
 * text-to-speech engine is created when the screen starts. Any speech in progress is stopped on
 * back navigation, and the engine is shut down in onDestroy.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import torlador.englishidiomsdefination.proverbslangs.Listner.ItemClickListner;
import torlador.englishidiomsdefination.proverbslangs.adapter.CatAdapter;
import torlador.englishidiomsdefination.proverbslangs.helper.DbManager;
import torlador.englishidiomsdefination.proverbslangs.helper.MyAdaptiveBanner;
import torlador.englishidiomsdefination.proverbslangs.model.IdiomsModel;

public class CatActivity extends BaseActivity implements ItemClickListner {

    /**
     * Holds the rows given to CatAdapter, so a click position from the adapter indexes this same
     * list in onClick.
     */
    private ArrayList<IdiomsModel> catDetails;
    CatAdapter mCatAdatpter;
    private TextToSpeech textToSpeech;

    @BindView(R.id.recycler_view)
    RecyclerView langRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_Tv)
    TextView titleTv;

    MyAdaptiveBanner myAdaptiveBanner;



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cat;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = CatActivity.this;




        // Passing a null locale only starts the engine: onInit speaks nothing, so later speech
        // requests find an engine that is already ready.
        initializeTextToSpeech(null, "", "");

    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        // The list, adapter and click listener are set up only inside this block, so without a
        // bound toolbar the grid stays empty.
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            titleTv.setText("Idioms Categories");
            mToolBar.setNavigationIcon(R.drawable.bck_icn);

            // The back arrow goes through onBackPressed, which already stops speech, so the second
            // stopSpeech call does nothing more.
            mToolBar.setNavigationOnClickListener(v -> {
                CatActivity.this.onBackPressed();
                stopSpeech();

            });

            catDetails=  DbManager.getInstance(mContext).getCatList();

            mCatAdatpter = new CatAdapter(mContext, catDetails);
            // Two columns per row; the adapter's item positions stay flat indices into catDetails.
            langRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
            langRecyclerView.setAdapter(mCatAdatpter);
            mCatAdatpter.setClickListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopSpeech();
    }

    @Override
    public void onClick(View view, int pos, boolean isLongClick, int type) {
        // Writes the choice to shared static state instead of intent extras; type is set to 1 to
        // mark the selection as coming from a category.
        Constants.type=1;
        Constants.catId=catDetails.get(pos).getId();
        Constants.catName=catDetails.get(pos).getCatName();

        startActivity(IdiomsListActivity.class);
    }

    /**
     * With no engine, it creates one and passes the locale and sentence on, so the sentence is
     * spoken from onInit once the engine is ready; otherwise it sets the language and speaks at
     * once.
     */
    private void speakWord(Locale loc, String countrycode, String sentence) {
        if (textToSpeech == null) {
            initializeTextToSpeech(loc, countrycode, sentence);
        } else {
            textToSpeech.setLanguage(loc);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ttsGreater21(sentence);
            } else {
                ttsUnder20(sentence);
            }
        }
    }

    /**
     * The listener is called asynchronously after the constructor returns, so textToSpeech is
     * already assigned when onInit runs.
     */
    private void initializeTextToSpeech(Locale loc, String countrycode, String sentence) {
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            if (loc != null) {
                                speakWord(loc, countrycode, sentence);
                            }
                        } else {
                            // Clearing the field on failure makes the next speakWord call try to
                            // create a new engine instead of using a broken one.
                            textToSpeech = null;
                            Constants.showToast(mContext,
                                    "not supported");
                        }
                    }
                });
    }

    /**
     * On older platforms, the utterance id is passed through the legacy parameter map, and
     * QUEUE_FLUSH drops anything already queued.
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
     * Uses the activity's hash code as the utterance id; QUEUE_FLUSH replaces any speech still
     * queued.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        if (textToSpeech != null) {
            String utteranceId = this.hashCode() + "";
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    /**
     * Stops only while something is being spoken, and logs any exception from the engine instead
     * of letting it close the screen.
     */
    public void stopSpeech() {
        try {
            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The engine keeps its connection to the speech service until it is shut down.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
