/*
 * Fills its four text views straight from static Constants fields with no database query, so those
 * fields must be set before the screen starts. The title is fixed.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

/**
 * Shows the vocabulary word that VocabList stored in Constants with its definition, synonyms and
 * antonyms.
 */
public class VocabDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_Tv)
    TextView titleTv;
    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.def_tv)
    TextView defTv;
    @BindView(R.id.syn_tv)
    TextView synTv;
    @BindView(R.id.ant_tv)
    TextView antTv;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_vocab_detail;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            // The action bar's own title is cleared so that only titleTv shows the heading.
            getSupportActionBar().setTitle(null);
            titleTv.setText("English Vocabulary");
            mToolBar.setNavigationIcon(R.drawable.bck_icn);
            // The back arrow acts like the system back action.
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }
        // Values are shown as plain text, unlike the slang screen, which renders HTML.
        nameTv.setText(Constants.vocab);
        defTv.setText(Constants.vocabDef);
        synTv.setText(Constants.vocabSyn);
        antTv.setText(Constants.vocabAnto);
    }
}
