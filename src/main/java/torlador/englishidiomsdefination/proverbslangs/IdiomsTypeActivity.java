/*
 * Menu screen with two routes into idiom content: a category browser and the full dictionary list.
 * The title comes from Constants.slangType. The dictionary button sets Constants.type to 2 before
 * starting IdiomsListActivity, which reads that value to load every idiom.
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

public class IdiomsTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_Tv)
    TextView titleTv;
    @BindView(R.id.idiom_dict_btn)
    ImageView idiom_dict_btn;
    @BindView( R.id.idiom_cat_btn)
    ImageView idiom_cat_btn;

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext=this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            // slangType 1 shows "Idioms", and any other value shows "Slangs".
            if (Constants.slangType==1){
                titleTv.setText("Idioms");
            }else {
                titleTv.setText("Slangs");
            }
            mToolBar.setNavigationIcon(R.drawable.bck_icn);
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }
        // The buttons are wired outside the toolbar check, so they respond even when no toolbar is
        // bound.
        idiom_cat_btn.setOnClickListener(v -> {
            startActivity(CatActivity.class);
        });
        idiom_dict_btn.setOnClickListener(v -> {
            // Must be set before the start call, because IdiomsListActivity picks its query and
            // title from it while initializing its views.
            Constants.type=2;
            startActivity(IdiomsListActivity.class);
        });
    }
    private void openApAd() {
        Uri uri;
        Intent intent;
        try {
            uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.wordsapp");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.wordsapp");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_idioms_type;
    }
}
