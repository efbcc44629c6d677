/*
 * Checks what the app does outside its screens: the daily alarm's notification and where a tap on
 * it leads, the screen opened by a push notification with or without a link, and the app-open ad
 * request when the app comes to the front. The alarm tests share fireDailyAlarm. It clears
 * LifecycleHandler's static screen counts, starts the home screen so that its alarm is scheduled,
 * optionally sends that screen to the back, and fires the alarm.
 */
package torlador.englishidiomsdefination.proverbslangs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import torlador.englishidiomsdefination.proverbslangs.SharedPrefernc.SettingsSharedPref;
import torlador.englishidiomsdefination.proverbslangs.helper.AlarmNotification;
import torlador.englishidiomsdefination.proverbslangs.helper.DbManager;
import torlador.englishidiomsdefination.proverbslangs.helper.LifecycleHandler;
import torlador.englishidiomsdefination.proverbslangs.helper.PushNotification;

public class NotificationTest extends AppTest {

    /**
     * The application context, used for system services, preferences and the database.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Fires the daily alarm that the home screen set, after the home screen went to the back.
     */
    private void fireDailyAlarm(boolean screenInFront) throws Exception {
        // Screens of earlier tests were never closed; in the app's own process there are none.
        for (String count : new String[]{"resumed", "paused"}) {
            // The counts are private static fields, so they are reached by reflection and set to
            // 0; after that, only the home screen started below decides whether a screen is in
            // front.
            Field field = LifecycleHandler.class.getDeclaredField(count);
            field.setAccessible(true);
            field.set(null, 0);
        }
        // setup takes the home screen through to resumed, which schedules the daily alarm fired
        // below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        if (!screenInFront) {
            // Pausing and stopping sends the screen to the back, the case in which the alarm posts
            // a notification.
            main.pause().stop();
        }
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is fired directly instead of waiting for 9:30.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        idle();
    }

    @Test
    public void dailyAlarmPostsARandomIdiomAndMakesItTheIdiomOfTheDay() throws Exception {
        fireDailyAlarm(false);

        // One alarm gives one notification on idioms_channel. Its text names the idiom now saved
        // as the idiom of the day, and that idiom is one of the database's idioms.
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("idioms_channel", notification.getChannelId());
        String text = notification.extras.getString(Notification.EXTRA_TEXT);
        String idiom = new SettingsSharedPref(app).getIdiom().get("word");
        assertEquals("Today's Idiom is: " + idiom, text);
        assertTrue(idiom, DbManager.getInstance(app).getAllIdiomsList().stream()
                .anyMatch(model -> model.getDataWord().equals(idiom)));

        // The notification's tap opens the idiom's details.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The notification's saved intent starts AlarmNotification, which passes on to
        // DetailsActivity for the same idiom, with a non-empty definition.
        AlarmNotification trampoline = Robolectric.buildActivity(AlarmNotification.class, tap).setup().get();
        DetailsActivity details = next(trampoline, DetailsActivity.class);
        assertEquals(idiom, details.nameTv.getText().toString());
        assertTrue(details.defTv.getText().length() > 0);
    }

    @Test
    public void dailyAlarmPostsNothingWhileAScreenIsInFront() throws Exception {
        // The home screen stays resumed, so the alarm finds a screen in front and posts nothing.
        fireDailyAlarm(true);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void pushNotificationOpensTheStorePageOfItsLink() {
        Intent push = new Intent(app, PushNotification.class).putExtra("LINK", "com.example.app");
        PushNotification withLink = Robolectric.buildActivity(PushNotification.class, push).setup().get();
        assertEquals("market://details?id=com.example.app",
                shadowOf(withLink).getNextStartedActivity().getDataString());

        PushNotification without = Robolectric.buildActivity(PushNotification.class).setup().get();
        assertNull(shadowOf(without).getNextStartedActivity());
    }

    @Test
    public void comingToTheFrontAsksForAnAppOpenAd() {
        // The host starts lifecycle-process's provider, as Android does from the manifest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Clearing the log first means only the lines written after this start are searched.
        ShadowLog.clear();
        // Starting a screen and idling brings the process to the front, which requests an app-open
        // ad; that load fails with no fill, and the failure is logged under AppOpenAds.
        start(VocabDetailActivity.class);
        idle();
        assertTrue(ShadowLog.getLogsForTag("AppOpenAds").stream()
                .anyMatch(log -> log.msg.equals("onAdFailedToLoad: No fill")));
    }
}
