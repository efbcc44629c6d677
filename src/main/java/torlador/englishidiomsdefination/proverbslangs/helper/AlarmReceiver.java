/*
 * Handles the reminder broadcast. It reloads every idiom from the database into the shared
 * AppController.allRecords list. When LifecycleHandler reports that the app is not running, it
 * posts a notification naming one randomly chosen idiom and saves that idiom through
 * SettingsSharedPref. Tapping the notification opens AlarmNotification, which forwards to
 * DetailsActivity.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Random;

import torlador.englishidiomsdefination.proverbslangs.Constants;
import torlador.englishidiomsdefination.proverbslangs.R;
import torlador.englishidiomsdefination.proverbslangs.SharedPrefernc.SettingsSharedPref;

public class AlarmReceiver extends BroadcastReceiver {
    Context context;
    SettingsSharedPref prefs;

    @Override
    public void onReceive(Context c, Intent arg1) {
        context = c;
        prefs = new SettingsSharedPref(c);
        // Records load synchronously on the broadcast's thread, before the notification text is
        // picked.
        getAllRecords();

        if (!LifecycleHandler.isAppRunning()) {
            // Notification channels exist only from Android 8.0 (API 26) on; earlier versions
            // ignore the channel id given to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(c);
            }
            showNotification();
        }
    }

    private void showNotification() {
        Uri ALARM_SOUND = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Random rand = new Random();
        String text = "";
        // With no records, text stays empty and the notification still goes out with only the
        // fixed message.
        if (AppController.allRecords != null && AppController.allRecords.size() > 0) {
            // The index is drawn within the list.
            int n = rand.nextInt(AppController.allRecords.size());
            // nextInt(size) returns 0 to size-1, so with 5 records n is 0 to 4. The same idiom is
            // both saved and shown.
            prefs.saveIdioms(AppController.allRecords.get(n).getDataWord());
            text = AppController.allRecords.get(n).getDataWord();
        }

        Intent resultIntent = new Intent(context, AlarmNotification.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        resultIntent.putExtra("NOTIFICATION", true);

        // Constants.Notif_Id is both the request code here and the notification id below, so each
        // new alarm replaces the previous notification and its pending intent; FLAG_ONE_SHOT lets
        // that intent fire once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context,Constants.Notif_Id,resultIntent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id must match the one created in createChannel.
        Notification notification = new NotificationCompat.Builder(context, "idioms_channel")
                .setContentTitle(Constants.NotifTitle)
                .setContentText(Constants.NotifMessage + " " + text)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(ALARM_SOUND)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(Constants.Notif_Id, notification);
        }

    }

    private void createChannel(Context c) {
        NotificationManager notificationManager = (NotificationManager)
                c.getSystemService(Context.NOTIFICATION_SERVICE);

        String name = "Idioms Alarm";
        // High importance lets the notification make sound and pop up; public visibility shows its
        // full text on the lock screen.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel("idioms_channel", name, importance);

        mChannel.setDescription(name);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);


        if (notificationManager != null) {
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    private class GetRecordsTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... arg0) {
            getAllRecords();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            showNotification();
        }
    }

    private void getAllRecords() {
        try {
            // Clearing first stops repeated alarms from piling up duplicates. Any failure is only
            // printed, which can leave the list empty or partly filled, and showNotification then
            // falls back to the bare message.
            AppController.allRecords.clear();
            DbManager db = DbManager.getInstance(context);
            db.open();
            AppController.allRecords.addAll(db.getAllIdiomsList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
