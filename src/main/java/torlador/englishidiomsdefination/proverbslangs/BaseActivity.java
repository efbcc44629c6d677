/*
 * Skeleton that each screen extends: a subclass supplies only a layout id and two setup hooks, and
 * it shares the mContext and mAdmobAds fields. The startActivity(Class) helper opens another
 * screen with a bare intent.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import torlador.englishidiomsdefination.proverbslangs.helper.AdmobAds;

/**
 * Base of every screen: sets the layout from getLayoutResource, binds its views, then calls
 * initializeData and initializeViews in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected AdmobAds mAdmobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Binding must follow setContentView, because the views are looked up in the layout it
        // sets. It must also come before both hooks, so that their @BindView fields are already
        // filled.
        ButterKnife.bind(this);
        initializeData(savedInstanceState);
        initializeViews(savedInstanceState);
    }

    protected abstract int getLayoutResource();

    protected abstract void initializeData(Bundle savedInstanceState);

    protected abstract void initializeViews(Bundle savedInstanceState);

    public void startActivity(Class<?> activityClass) {
        // The intent carries no extras; the shown screens pass their data through static Constants
        // fields instead.
        startActivity(new Intent(this, activityClass));
    }
}
