/*
 * A short-lived activity with no title bar, opened from the reminder notification; it forwards to
 * DetailsActivity and closes itself.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import torlador.englishidiomsdefination.proverbslangs.Constants;
import torlador.englishidiomsdefination.proverbslangs.DetailsActivity;

public class AlarmNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int alarmId = getIntent().getIntExtra("alarm_id", 0);

        // The forward happens only when LifecycleHandler.isAppRunningNotif reports true; otherwise
        // the activity just finishes. The alarm id defaults to 0 when absent, and Constants.check
        // is set to 1 before DetailsActivity starts.
        if (LifecycleHandler.isAppRunningNotif(AlarmNotification.this)) {

            Intent resultIntent = new Intent(AlarmNotification.this, DetailsActivity.class);
            resultIntent.putExtra("alarm_id",alarmId);
            Constants.check=1;
            resultIntent.putExtra("NOTIFICATION", true);
            startActivity(resultIntent);
        }

        finish();

    }

}
