/*
 * Detail screen for one slang entry. The word and list come from static Constants fields set
 * before the screen starts, and the rest from one database query whose first row fills the
 * definition, example and etymology as HTML. A banner ad is attached to the ads layout after the
 * text is filled.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import torlador.englishidiomsdefination.proverbslangs.helper.DbManager;
import torlador.englishidiomsdefination.proverbslangs.helper.MyAdaptiveBanner;

/**
 * Shows the slang in Constants.idiomName from the Constants.slangCountry list with its definition,
 * example and etymology; the example card and the etymology hide when empty.
 */
public class SlangsDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_Tv)
    TextView titleTv;
    @BindView(R.id.ads_layout)
    FrameLayout adsLayout;
    @BindView(R.id.linearAdsBanner)
    LinearLayout adsLayoutNative;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.def_tv)
    TextView defTv;
    @BindView(R.id.example_tv)
    TextView exampleTv;
    @BindView(R.id.et_tv)
    TextView etTv;
    @BindView(R.id.example_layout)
    CardView hideLl;
    @BindView(R.id.etymolgy_layout)
    ConstraintLayout etLayout;

    MyAdaptiveBanner myAdaptiveBanner;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_slangs_details;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        // Set here because initializeData runs before initializeViews, whose query uses it.
        mContext = this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        // Title setup is skipped when the layout has no toolbar.
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            // With slangCountry "British", the title reads "British Slangs".
            titleTv.setText(Constants.slangCountry + " Slangs");
            mToolBar.setNavigationIcon(R.drawable.bck_icn);
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }

        nameTv.setText(Constants.idiomName);
        getSlangsData();

        myAdaptiveBanner = new MyAdaptiveBanner(this, adsLayout);
    }

    private void getSlangsData() {
        Cursor frecords = DbManager.getInstance(mContext).getSelectedSlangs(Constants.idiomName, Constants.slangCountry);
        // When no row matches, the text views keep their layout contents and the two sections keep
        // their layout visibility.
        if (frecords.moveToFirst()) {
            String example = frecords.getString(frecords.getColumnIndex(DbManager.S_EXAMPLE));
            String etymology = frecords.getString(frecords.getColumnIndex(DbManager.S_ETYMOLOGY));
            defTv.setText(Html.fromHtml(frecords.getString(frecords.getColumnIndex(DbManager.S_DEF))));
            exampleTv.setText(Html.fromHtml(example));
            etTv.setText(Html.fromHtml(etymology));
            // isEmpty is true for both null and ""; an entry such as "Gutted" with no example
            // loses the example card but keeps its etymology.
            hideLl.setVisibility(TextUtils.isEmpty(example) ? View.GONE : View.VISIBLE);
            etLayout.setVisibility(TextUtils.isEmpty(etymology) ? View.GONE : View.VISIBLE);
        }
        // Closed on both paths, whether or not a row was found.
        frecords.close();
    }
}
