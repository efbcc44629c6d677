/*
 * Runs the launcher screen from a cold start and checks that it copies the database and hands over
 * to the home screen after three seconds. It doesn't extend AppTest, whose setup would copy the
 * database before the splash could.
 */
package torlador.englishidiomsdefination.proverbslangs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import torlador.englishidiomsdefination.proverbslangs.helper.DbManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherCopiesTheDatabaseThenOpensTheHomeScreenAfterThreeSeconds() throws Exception {
        // Drops the static manager kept from earlier tests, so the splash must create and copy the
        // database itself.
        AppTest.forgetDatabase();
        // The copy runs at once, so that the test need not wait for a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        // Readable right after setup because the copy ran synchronously.
        assertEquals("Age out of something",
                DbManager.getInstance(splash).getAllIdiomsList().get(0).getDataWord());
        // At 2900 ms nothing has started; another 100 ms, 3000 in all, starts MainActivity and
        // finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
