/*
 * Holds mutable static state that screens use to pass the current selection (category, content
 * kind, idiom name), along with notification settings and small helpers for toasts, the clipboard,
 * the app store, connectivity, package checks and the daily reminder alarm. setAlarmTime works out
 * the next 9:30 AM. setAlarmEveryDay schedules a daily broadcast to AlarmReceiver from that time,
 * and cancelAlarm rebuilds the same PendingIntent so that it matches and removes it. Because the
 * static fields are process-wide and not synchronized, they are written by one screen and read by
 * the next.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;

import torlador.englishidiomsdefination.proverbslangs.helper.AlarmReceiver;

public class Constants {

    /**
     * Alarm_Id is the request code for the alarm PendingIntent; setAlarmEveryDay and cancelAlarm
     * must use the same value for the cancel to match.
     */
    public static int idiomType = 0, verbType = 0, proverbType = 0, slangtype = 0, check = 0, Alarm_Id = 1010;

    public static int slangType = 0;

    /**
     * Selection state: type and catId/catName are set when a category is tapped.
     */
    public static int type = 0;
    public static int catId;
    public static String catName = "";
    public static String notifDialogTitle = "Daily Notification";
    public static String shareSubject = "English Idioms & Proverbs";

    /**
     * idiomName is the key DetailsActivity uses to look up the entry to show.
     */
    public static String vocab = "", vocabDef = "", vocabAnto = "", vocabSyn = "", slangCountry = "", idiomName = "";


    /**
     * Tries the market: URI first; when no activity can handle it, falls back to the web store
     * page for the same package.
     */
    public static void openStore(Context context, String appPackageName) {
        String STORE_MARKET_LINK = "market://details?id=" + appPackageName;
        String STORE_GOOGLE_LINK = "http://play.google.com/store/apps/details?id=" + appPackageName;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(STORE_MARKET_LINK)));
        } catch (ActivityNotFoundException ex) {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(STORE_GOOGLE_LINK)));
        }
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network, as
     * well as when the network is not connected.
     */
    public static boolean isNetworkConnected(Context ctx) {
        NetworkInfo netInfo = null;
        ConnectivityManager conMgr = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (conMgr != null) {
            netInfo = conMgr.getActiveNetworkInfo();
        }
        return netInfo != null && netInfo.isConnected();
    }


    /**
     * Centres the toast on the screen with no offset.
     */
    public static void showToast(Context ctx, String msg) {
        Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }

    public static String NotifTitle = "English idioms";
    public static String NotifMessage = "Today's Idiom is:";
    public static final String ALARM_ID = "alarm_id";
    public static final String CHANNEL_ID = "idioms_channel";
    public static final String CHANNEL_NAME = "Idioms Alarm";
    public static final String ALARM_ACTION = "Idioms_alarm";
    public static final String CHANNEL_DESCRIPTION = "Idioms Alarm";
    public static int Notif_Id = 1212;
    public static final String privacyPolicyTorlaDor = "https://privacy-policy.example/privacy-policy.html";



    /**
     * Returns an empty string for a null context, an empty clipboard or any failure; an empty clip
     * makes getPrimaryClip or getText throw, which the catch turns into an error toast.
     */
    public static String getClipboardText(Context context) {
        if (context == null)
            return "";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String pasteData = "";
        try {
            if (clipboard != null) {
                pasteData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            } else {
                showToast(context, "Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "Error. Please try again!");
        }
        return pasteData;
    }


    /**
     * The second argument is the clip's label and the third its text; a toast reports success or
     * failure.
     */
    public static void copyText(Context context, String string, String text) {
        if (context == null)
            return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(string, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            showToast(context, "Copied");
        } else {
            showToast(context, "Error. Please try again!");
        }
    }

    /**
     * The flags value of 0 hides the keyboard without extra conditions; the view's window token
     * identifies which window owns the input.
     */
    public static void hideSoftKeyboard(Context activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The uri argument is a package name; a NameNotFoundException from the package manager is
     * taken to mean it is not installed.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Returns the next 9:30:00.000 AM. For example, at 10:00 today's 9:30 has passed, so a day is
     * added and tomorrow 9:30 is returned; at 8:00, today's 9:30 is returned.
     */
    public static Calendar setAlarmTime() {
        Calendar firingCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();

        // HOUR is the 12-hour field, so AM_PM is also set to AM to pin the time to the morning.
        firingCal.set(Calendar.HOUR, 9); // At the hour you want to fire
        firingCal.set(Calendar.MINUTE, 30); // Particular minute
        firingCal.set(Calendar.SECOND, 0); // particular second
        firingCal.set(Calendar.MILLISECOND, 0);
        firingCal.set(Calendar.AM_PM,Calendar.AM);

        if (currentCal.getTimeInMillis() > firingCal.getTimeInMillis()) {
            firingCal.setTimeInMillis(firingCal.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        return firingCal;
    }

    /**
     * setRepeating fires first at the computed time and then every INTERVAL_DAY, waking the device
     * because RTC_WAKEUP is used.
     */
    public static void setAlarmEveryDay(Context context) {
        Calendar  firingCal=  setAlarmTime();
        Intent intent = new Intent(context, AlarmReceiver.class);
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with this request code, so calling
        // this again replaces the schedule instead of adding a second alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Alarm_Id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Builds an intent equal to the scheduling one, so the AlarmManager cancel matches it;
     * cancelling the PendingIntent as well removes the token itself.
     */
    public static void cancelAlarm(Context context){
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Alarm_Id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();

    }
}
