package torlador.englishidiomsdefination.proverbslangs;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import torlador.englishidiomsdefination.proverbslangs.helper.DbManager;

/**
 * Splash screen that copies the database in the background and opens MainActivity after a fixed
 * delay, once the copy has finished.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before MainActivity opens; 3000 gives a three second splash.
     */
    private long mTimePassed = 3000;

    private int mAdFailCount = 0;

    private boolean mAdInitialize = false;

    private boolean activityClosed = false;

    private boolean mDbOptComplete = false;


    private final Handler handler = new Handler();
    /**
     * Kept as one field so the same Runnable instance can be removed in onPause and onResume.
     */
    private Runnable sendUpdatesToUI = this::startMainActivity;

    /*
     * This is user define method and using for get class layout XML
     * */
    @Override
    protected int getLayoutResource() {

        Window window = getWindow();

        // setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.splash_tv_color));
        }

        return R.layout.activity_splash;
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
        startAsyncTask();
    }

    /*  This is user define method using for start app main activity (MainActivity)*/
    private void startMainActivity() {
        // MainActivity queries the database, so the start waits for the copy to finish.
        if (!mDbOptComplete) {
            handler.postDelayed(sendUpdatesToUI, 100);
            return;
        }
        startActivity(MainActivity.class);
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onResume() {

        activityClosed = false;
        // Removing before posting keeps a single pending start even if onResume runs twice.
        handler.removeCallbacks(sendUpdatesToUI);
        // The timer restarts on every resume, so leaving and returning waits the full delay again.
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        super.onResume();
    }

    @Override
    protected void onPause() {

        activityClosed = true;
        // Stops the pending start while paused so MainActivity is not opened from the background.
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    /**
     * Left empty so back cannot leave the splash before the delay ends.
     */
    @Override
    public void onBackPressed() {
    }



    // ------------------------------------------ < async task > ------------------------------------------

    public void startAsyncTask() {

        // The empty string argument is ignored by doInBackground.
        new AsyncTaskHandler().execute("");
    }

    private class AsyncTaskHandler extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... params) {

            // Database failures are only logged; the splash still proceeds to MainActivity on its
            // timer.
            try {

                try {
                    DbManager.getInstance(SplashActivity.this).createDataBase();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        @Override
        protected void onPostExecute(String result) {


            // The timer's start of MainActivity waits for this flag.
            mDbOptComplete = true;
        }

    }


}
