/*
 * Two static counters, advanced by the activity callbacks that AppController registers, give a
 * cheap in-front check. A second check instead looks for a running process named after the
 * package.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;

/**
 * Counts the app's screens as they resume and pause, to tell whether one of them is in front.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Both counters only grow and live as long as the process, so their difference is the number
     * of resumed screens not yet paused.
     */
    private static int resumed;
    private static int paused;

    /**
     * True while one of the app's screens is in front.
     */
    public static boolean isAppRunning() {
        // After 3 resumes and 2 pauses this is true; after 3 and 3, it is false.
        return resumed > paused;
    }

    /**
     * True while the app's process runs.
     */
    public static boolean isAppRunningNotif(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null list is treated like an empty one and gives false.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a process whose name equals the package name counts; one with a suffixed
                // name such as ":remote" does not.
                if (process.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
