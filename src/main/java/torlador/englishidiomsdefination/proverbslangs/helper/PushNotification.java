/*
 * A title-less Activity that takes the "LINK" string extra from its intent and, if it is
 * non-empty, passes it to Constants.openStore. It finishes whenever it pauses.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import torlador.englishidiomsdefination.proverbslangs.Constants;

public class PushNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        String extra = getIntent().getStringExtra("LINK");
        if (!TextUtils.isEmpty(extra))
            Constants.openStore(PushNotification.this, extra);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause keeps this activity from staying on the back stack after the link
        // opens another screen.
        finish();
    }

}
