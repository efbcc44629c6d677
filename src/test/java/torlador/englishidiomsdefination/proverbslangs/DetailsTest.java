/*
 * Robolectric tests that drive the detail, slang and privacy screens the way the app does: by
 * writing static Constants fields and then starting the screen, with the fresh database copy that
 * AppTest prepares before each test. They check the text filled from the database, which sections
 * hide, the copy, share, speech, SMS and WhatsApp buttons, speech engine shutdown and the privacy
 * page's progress bar.
 */
package torlador.englishidiomsdefination.proverbslangs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class DetailsTest extends AppTest {

    /**
     * The fields must be set before start, because the screen reads them while it is created;
     * check selects the list, 1 for idioms and 5 for verbs in these tests.
     */
    private static DetailsActivity details(int check, String name) {
        Constants.check = check;
        Constants.idiomName = name;
        return start(DetailsActivity.class);
    }

    @Test
    public void idiomWithoutExampleHidesTheExampleCard() {
        DetailsActivity details = details(1, "Hold your horses");
        assertEquals("Wait, be patient and do not act too quickly.", details.defTv.getText().toString());
        assertEquals(View.GONE, details.hideLl.getVisibility());

        // A second idiom that has an example shows the card, so the hiding depends on the entry
        // rather than on the layout.
        assertEquals(View.VISIBLE, details(1, "Break the bank").hideLl.getVisibility());
    }

    @Test
    public void verbShowsItsForms() {
        DetailsActivity details = details(5, "Begin");
        assertEquals("Verbs", details.titleTv.getText().toString());
        // The verb's three forms come back in one definition string, separated by newlines.
        assertEquals("Present: begin\nPast: began\nPast participle: begun", details.defTv.getText().toString());
    }

    @Test
    public void copyPutsTheIdiomOnTheClipboardAndShareOffersIt() {
        DetailsActivity details = details(1, "Break the bank");
        details.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Copied text starts with the name, a newline and the definition; only the start is
        // checked.
        assertTrue(copied.startsWith("Break the bank\nTo cost more than one can afford."));
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // Share goes through a chooser, so the text sits in the intent wrapped under EXTRA_INTENT
        // and must equal what was copied.
        assertEquals(copied, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakSmsAndWhatsAppButtons() {
        DetailsActivity details = details(1, "Break the bank");
        details.findViewById(R.id.tile_voice_btn).performClick();
        // The voice button speaks the name only.
        assertEquals("Break the bank", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        details.findViewById(R.id.msg_btn).performClick();
        assertTrue(shadowOf(details).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Break the bank\n"));

        details.findViewById(R.id.whtsap_btn).performClick();
        assertEquals("com.whatsapp", shadowOf(details).getNextStartedActivity().getPackage());

        // With activity checks on, Robolectric refuses intents that no installed app can handle,
        // so the next WhatsApp tap takes the not-installed path and shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        details.findViewById(R.id.whtsap_btn).performClick();
        assertEquals("Whatsapp  not  installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingDetailsOrCategoriesShutsTheirSpeechEngineDown() {
        // Set before the loop because the details screen reads them when it is created.
        Constants.check = 1;
        Constants.idiomName = "Break the bank";
        for (Class<? extends Activity> screen : List.of(DetailsActivity.class, CatActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // Taken right after setup and before destroy, so it is the newest engine, created
            // during setup.
            TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
            controller.pause().stop().destroy();
            assertTrue(screen.getSimpleName(), shadowOf(engine).isShutdown());
        }
    }

    @Test
    public void slangWithoutExampleOrEtymologyHidesThem() {
        Constants.slangCountry = "British";
        Constants.idiomName = "Gutted";
        SlangsDetailsActivity gutted = start(SlangsDetailsActivity.class);
        assertEquals("British Slangs", gutted.titleTv.getText().toString());
        assertEquals(View.GONE, gutted.hideLl.getVisibility());
        assertEquals(View.VISIBLE, gutted.etLayout.getVisibility());

        // Only the name changes; the country stays British from above.
        Constants.idiomName = "Knackered";
        SlangsDetailsActivity knackered = start(SlangsDetailsActivity.class);
        assertEquals(View.VISIBLE, knackered.hideLl.getVisibility());
        assertEquals(View.GONE, knackered.etLayout.getVisibility());
    }

    @Test
    public void privacyPolicyLoadsAndHidesItsProgressAtHundred() {
        PrivacyActivity privacy = start(PrivacyActivity.class);
        assertEquals("https://policy.example/privacy-policy.html", shadowOf(privacy.webView).getLastLoadedUrl());

        // The test calls the page's progress callback itself: 40 keeps the bar shown and 100 hides
        // it.
        shadowOf(privacy.webView).getWebChromeClient().onProgressChanged(privacy.webView, 40);
        assertEquals(View.VISIBLE, privacy.progressBar.getVisibility());
        shadowOf(privacy.webView).getWebChromeClient().onProgressChanged(privacy.webView, 100);
        assertEquals(View.GONE, privacy.progressBar.getVisibility());
    }
}
