/*
 * Drives the home screen: the idiom-of-the-day card and its speaker, the category buttons, the
 * drawer and its rows, the rating dialog shown on back, and the daily alarm set on start. Each
 * test starts MainActivity, then either acts on its views or calls onBackPressed. It then checks
 * the next screen started, a Robolectric shadow's record (spoken text, dialog, scheduled alarms)
 * or whether the activity is finishing. The slide helper runs the drawer's animation to its end so
 * that open and closed states can be asserted, and the alarm tests read the system AlarmManager
 * through its shadow.
 */
package torlador.englishidiomsdefination.proverbslangs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import torlador.englishidiomsdefination.proverbslangs.SharedPrefernc.SharedPref;
import torlador.englishidiomsdefination.proverbslangs.helper.AlarmReceiver;

public class MainActivityTest extends AppTest {

    @Test
    public void idiomOfTheDayCardOpensItsDefinitionAndExample() throws Exception {
        MainActivity main = start(MainActivity.class);
        // The card shows "Age out of something", and the details screen opened from it carries
        // that idiom's definition and example, so the card and the details read the same entry.
        assertEquals("Age out of something", main.idiomTv.getText().toString());

        main.todayCard.performClick();
        DetailsActivity details = next(main, DetailsActivity.class);

        assertEquals("Age out of something", details.nameTv.getText().toString());
        assertEquals("To become too old to take part in something meant for younger people.",
                details.defTv.getText().toString());
        assertEquals("Most children age out of the youth club when they turn eighteen.",
                details.exampleTv.getText().toString());
    }

    @Test
    public void speakerSpeaksTheIdiomInUkEnglishOnceTheEngineIsReady() {
        MainActivity main = start(MainActivity.class);
        main.todayidiomBtnSpeech.performClick();
        // The init listener is called by hand with SUCCESS to mark the engine as ready, and the
        // spoken text and the UK locale are checked only after that call.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals("Age out of something", tts.getLastSpokenText());
        assertEquals(Locale.UK, tts.getCurrentLanguage());
    }

    @Test
    public void categoryButtonsOpenTheirScreensWithNoAdLoaded() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Every ad load fails with no fill, so each button tap goes straight through to its
        // screen.
        main.findViewById(R.id.idioms_btn).performClick();
        next(main, IdiomsTypeActivity.class);
        // Second and third taps: the third shows the ad flow again.
        main.findViewById(R.id.slang_btn).performClick();
        next(main, SlangsTypeActivity.class);
        main.findViewById(R.id.idioms_btn).performClick();
        next(main, IdiomsTypeActivity.class);

        // Proverbs and verbs both open the shared list screen, told apart by their titles, and
        // each holds 3 rows.
        main.findViewById(R.id.proverbs_btn).performClick();
        IdiomsListActivity proverbs = next(main, IdiomsListActivity.class);
        assertEquals("proverbs", proverbs.titleTv.getText().toString());
        assertEquals(3, proverbs.idiomsListRecyclerView.getAdapter().getItemCount());

        main.findViewById(R.id.verbs_btn).performClick();
        IdiomsListActivity verbs = next(main, IdiomsListActivity.class);
        assertEquals("Verbs", verbs.titleTv.getText().toString());
        assertEquals(3, verbs.idiomsListRecyclerView.getAdapter().getItemCount());

        // A second MainActivity checks the slang button on that instance's own first tap, after
        // the taps made on the first screen.
        MainActivity fresh = start(MainActivity.class);
        fresh.findViewById(R.id.slang_btn).performClick();
        next(fresh, SlangsTypeActivity.class);
    }

    @Test
    public void drawerRowsDoWhatTheirMenuItemsDo() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Drawer rows are addressed by position: 4 is Privacy Policy, 1 shares the app and 0 opens
        // the vocabulary list.
        View privacy = row(main.menuRv, 4);
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.menu_tv)).getText());

        privacy.performClick();
        next(main, PrivacyActivity.class);

        row(main.menuRv, 1).performClick();
        // Sharing goes through a chooser, so the share intent itself is the chooser's
        // EXTRA_INTENT, and its text contains "Download Free Now".
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Download Free Now"));

        row(main.menuRv, 0).performClick();
        next(main, VocabList.class);
    }

    /**
     * The drawer slides; a frame after the slide's time ends it.
     */
    private static void slide(MainActivity main) {
        // Advancing the main looper by a second lets the drawer's slide run out, and computeScroll
        // then takes the drawer to its settled position before isDrawerOpen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.mDrawer.computeScroll();
        idle();
    }

    @Test
    public void menuIconOpensTheDrawerAndBackClosesIt() {
        MainActivity main = start(MainActivity.class);
        // The navigation icon is found by type among the toolbar's children, and every ImageButton
        // there is clicked.
        for (int i = 0; i < main.mToolBar.getChildCount(); i++) {
            if (main.mToolBar.getChildAt(i) instanceof ImageButton) {
                main.mToolBar.getChildAt(i).performClick();
            }
        }
        slide(main);
        assertTrue(main.mDrawer.isDrawerOpen(GravityCompat.START));

        // With the drawer open, back only closes it: no rating dialog appears and the activity
        // keeps running.
        main.onBackPressed();
        slide(main);
        assertFalse(main.mDrawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backAsksForARatingUntilRatedThenLeaves() {
        MainActivity main = start(MainActivity.class);
        // With the drawer closed, the first back shows the rating dialog, and its positive button
        // starts an ACTION_VIEW intent while the screen stays open.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rating & Feedback", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(main.isFinishing());

        // After rating, back finishes the activity at once without asking again.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitInTheRatingDialogFinishes() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        // The negative button of the same dialog finishes the activity instead of opening
        // anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void startSetsTheDailyAlarmAtHalfPastNine() {
        start(MainActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        // Exactly one alarm is set; it repeats every day and its PendingIntent targets
        // AlarmReceiver.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // In the local calendar the trigger time is 9:30 and later than now, so once 9:30 has
        // passed today the alarm falls on a later day.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void noAlarmWhenDailyIsOff() {
        // The first start sets the daily alarm, as the previous test shows. After the preference
        // is switched off, a second start leaves no alarm scheduled, so a start with is_daily
        // false also removes an existing alarm.
        start(MainActivity.class);
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).savePref("is_daily", false);
        start(MainActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
