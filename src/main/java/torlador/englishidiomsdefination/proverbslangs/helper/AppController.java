package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Application;

import java.util.ArrayList;

import torlador.englishidiomsdefination.proverbslangs.model.IdiomsModel;

/**
 * The app's Application: counts its screens through LifecycleHandler and starts the app-open ads.
 */
public class AppController extends Application {

    /**
     * Every idiom, filled by AlarmReceiver before it picks the idiom of the day.
     */
    public static ArrayList<IdiomsModel> allRecords = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new LifecycleHandler());
        new AppOpenAds(this);
    }
}
