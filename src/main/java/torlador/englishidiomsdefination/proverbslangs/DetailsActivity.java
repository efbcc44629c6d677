/*
 * Shows one idiom, proverb or verb, chosen by Constants.check and looked up in DbManager by the
 * name in Constants.idiomName. It fills the name, definition and example views and then adds a
 * banner ad. Clicks copy or share the shown text, send it by the default SMS app or a fixed
 * messaging package, or speak the name aloud. A text-to-speech engine is created while the views
 * are set up and shut down in onDestroy. Because the screen reads its selection from static
 * Constants fields, those must be set before it starts.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import java.util.HashMap;
import java.util.Locale;

import torlador.englishidiomsdefination.proverbslangs.SharedPrefernc.SettingsSharedPref;
import torlador.englishidiomsdefination.proverbslangs.helper.DbManager;
import torlador.englishidiomsdefination.proverbslangs.helper.MyAdaptiveBanner;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.ads_layout)
    FrameLayout adsLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_Tv)
    TextView titleTv;
    @BindView(R.id.def_tv)
    TextView defTv;
    @BindView(R.id.example_tv)
    TextView exampleTv;
    @BindView(R.id.example_layout)
    CardView hideLl;


    MyAdaptiveBanner myAdaptiveBanner;
    /**
     * Text of the last row read from the database; the idiom loader uses mExample to decide
     * whether the example card is shown.
     */
    String mDefination = "", mExample = "";

    private TextToSpeech textToSpeech;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_details;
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

            // Values 1 and 2 give the idioms and proverbs titles; any other value, including the
            // verbs case 5, is titled Verbs.
            if (Constants.check == 1) {
                titleTv.setText("Idioms");
            } else if (Constants.check == 2) {
                titleTv.setText("Proverbs");
            } else {
                titleTv.setText("Verbs");
            }

            mToolBar.setNavigationIcon(R.drawable.bck_icn);

            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailsActivity.this.onBackPressed();
                    stopSpeech();
                }
            });
        }

        // Starts the engine with no locale so nothing is spoken yet; the speak button then finds a
        // ready engine.
        initializeTextToSpeech(null, "", "");
        // Each branch loads its data before setting the name view, because the idiom loader can
        // replace Constants.idiomName with the word saved in preferences.
        if (Constants.check == 1) {
            getIdiomsData();
            nameTv.setText(Constants.idiomName);

        } else if (Constants.check == 2) {
            getProverbsData();
            nameTv.setText(Constants.idiomName);

            // Proverbs and verbs show no separate example, so the example card is hidden for them.
            hideLl.setVisibility(View.GONE);

        } else if (Constants.check == 5) {
            getVerbs();
            nameTv.setText(Constants.idiomName);
            hideLl.setVisibility(View.GONE);

        }


        // The banner is created after the content, inside the ads_layout container.
        myAdaptiveBanner = new MyAdaptiveBanner(this, adsLayout);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopSpeech();
    }

    private void getIdiomsData() {
        // The NOTIFICATION and WOD extras both mean the screen was opened for the day's idiom
        // rather than from a list.
        boolean fromNotification = getIntent().getBooleanExtra("NOTIFICATION", false);
        boolean fromwordOfday = getIntent().getBooleanExtra("WOD", false);

        if (fromNotification || fromwordOfday) {
            SettingsSharedPref myPref = new SettingsSharedPref(this);

            // Takes the word stored under the "word" key in the settings preferences and writes it
            // back to the shared name, so the lookup below, the name view and the speak button all
            // use it.
            Constants.idiomName = myPref.getIdiom().get("word");
            Constants.idiomName = Constants.idiomName.replace("'", "'");

            mToolBar.setTitle(Constants.idiomName);

        } else {
            Constants.idiomName = Constants.idiomName.replace("'", "'");

        }

        // The cursor may be null, in which case the views keep their layout text; when it is not
        // null, it is closed after reading.
        Cursor frecords = DbManager.getInstance(mContext).getSlectedIdiom(Constants.idiomName);
        if (frecords != null) {
            if (frecords.moveToFirst()) {
                // Every row overwrites the same views and fields, so with several matches the last
                // row is what stays on screen.
                do {
                    mDefination = frecords.getString(frecords.getColumnIndex("Define"));
                    mExample = frecords.getString(frecords.getColumnIndex("Ex"));
                    defTv.setText(Html.fromHtml(mDefination));
                    exampleTv.setText(Html.fromHtml(mExample));
                    // The example card is shown only when the Ex column holds a non-empty string.
                    if (mExample.equals("")) {
                        hideLl.setVisibility(View.GONE);
                    } else {
                        hideLl.setVisibility(View.VISIBLE);

                    }
                } while (frecords.moveToNext());

            }
            frecords.close();

        }
    }

    private void getProverbsData() {
        // Same pattern as the idiom loader, reading the ProVerb and Meanings columns for the entry
        // named in Constants.idiomName.
        Cursor frecords = DbManager.getInstance(mContext).getSlectedProverb(Constants.idiomName);
        if (frecords != null) {
            if (frecords.moveToFirst()) {
                do {
                    mDefination = frecords.getString(frecords.getColumnIndex("ProVerb"));
                    mExample = frecords.getString(frecords.getColumnIndex("Meanings"));
                    defTv.setText(Html.fromHtml(mExample));
                    exampleTv.setText(Html.fromHtml(mExample));

                } while (frecords.moveToNext());

            }
            frecords.close();

        }
    }

    private void getVerbs() {
        // Same pattern again for verbs, reading the Verb and Content columns.
        Cursor frecords = DbManager.getInstance(mContext).getSlectedVerb(Constants.idiomName);
        if (frecords != null) {
            if (frecords.moveToFirst()) {
                do {
                    mDefination = frecords.getString(frecords.getColumnIndex("Verb"));
                    mExample = frecords.getString(frecords.getColumnIndex("Content"));
                    defTv.setText(Html.fromHtml(mExample));
                    exampleTv.setText(Html.fromHtml(mExample));

                } while (frecords.moveToNext());

            }
            frecords.close();

        }
    }


    /**
     * Dispatches on the clicked view's id; the copy, share, SMS and messaging actions all send the
     * name, the definition view text and a fixed footer line.
     */
    public void onClick(View view) {
        Html.fromHtml(mExample);

        switch (view.getId()) {
            case R.id.copy_btn:
                // The definition is taken from the view's displayed text, so the HTML markup has
                // already been removed.
                Constants.copyText(mContext, "text", nameTv.getText().toString() + "\n" + defTv.getText().toString() + "\nDownload English idioms by Sample Apps");

                break;

            case R.id.share_btn:

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
                intent.putExtra(Intent.EXTRA_TEXT, nameTv.getText().toString() + "\n" + defTv.getText().toString() + "\nDownload English idioms by Sample Apps");
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(intent, "Share via"));
                break;


            case R.id.tile_voice_btn:
                speakWord(Locale.US, "en", Constants.idiomName);
                break;

            case R.id.msg_btn:
                try {

                    // The default SMS package can only be queried from KitKat on, so on older
                    // platforms this button does nothing.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(Telephony.Sms.getDefaultSmsPackage(this)).putExtra(android.content.Intent.EXTRA_TEXT, nameTv.getText().toString() + "\n" + defTv.getText().toString() + "\nDownload English idioms by Sample Apps"));
                    }

                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "SMS not installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.whtsap_btn:
                try {
                    // Targets one fixed messaging package; if it is not installed, startActivity
                    // throws ActivityNotFoundException and a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp").putExtra(android.content.Intent.EXTRA_TEXT, nameTv.getText().toString() + "\n" + defTv.getText().toString() + "\nDownload English idioms by Sample Apps"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Whatsapp  not  installed.", Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    /**
     * If the engine failed or is absent, it creates a new one and speaks from onInit; otherwise it
     * sets the language and speaks at once.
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
     * onInit runs asynchronously; a null locale only prepares the engine, and a non-null one
     * re-enters speakWord to speak the given sentence.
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
                            // Clearing the field lets the next speak request retry creating the
                            // engine.
                            textToSpeech = null;
                            Constants.showToast(mContext,
                                    "not supported");
                        }
                    }
                });
    }

    /**
     * Legacy speak call for older platforms: the utterance id goes in the parameter map, and
     * QUEUE_FLUSH discards queued speech.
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
     * From Lollipop on, the id is passed as its own argument and is built from the activity's hash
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
     * Checking isSpeaking first avoids calling stop when nothing is playing; exceptions are
     * logged, not rethrown.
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
