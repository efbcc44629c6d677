/*
 * Passes lifecycle events from a LifecycleOwner to the AppOpenAds receiver and calls its onStart
 * only for ON_START. When a MethodCallsLogger is supplied, the call runs only if the logger
 * approves it.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenAds mReceiver;

    AppOpenAds_LifecycleAdapter(AppOpenAds receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for ON_ANY observers are ignored, because the receiver reacts only to
        // ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
