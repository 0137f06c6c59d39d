/*
 * Hands intents to a service helper. handleIntent first unpacks base64 raw data, then either runs
 * the intent through its own executor in two task stages or, for targets of 26 and above without
 * flag bit 0x10000000, calls dispatchIntent. dispatchIntent shares one lazily built ServiceHelper
 * across all calls and, when asked, holds a wake lock around delivery.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WakefulIntentHandler {
    public static ServiceHelper localIntentService;
    public static final Object lock = new Object();
    public final Context context;
    public final CallbackExecutor executor;

    public WakefulIntentHandler(Context context2) {
        this.context = context2;
        this.executor = new CallbackExecutor();
    }

    public static Task<Integer> dispatchIntent(Context context2, Intent intent, boolean wakeEnabled) {
        ServiceHelper service;
        synchronized (lock) {
            // Created once under lock and reused by later calls, so it keeps the Context from the
            // first call.
            if (localIntentService == null) {
                localIntentService = new ServiceHelper(context2);
            }
            service = localIntentService;
        }
        if (wakeEnabled) {
            if (FeatureChecker.getInstance().hasWakeLockPermission(context2)) {
                synchronized (WakeLockManager.syncObject) {
                    WakeLockManager.checkAndInitWakeLock(context2);
                    boolean hasWakefulIntentExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    // The extra is set to true before acquire, so an intent that already carries
                    // it skips acquire, and passing the same intent twice acquires only once.
                    if (!hasWakefulIntentExtra) {
                        WakeLockManager.wakeLock.acquire(WakeLockManager.acquireTimeout);
                    }
                    service.b(intent).addOnCompleteListener(new IntentListenerAdapter(intent));
                }
            } else {
                service.b(intent);
            }
            // The wake path returns -1 right away, without waiting for delivery.
            return Tasks.forResult(-1);
        }
        return service.b(intent).continueWith(new CallbackExecutor(), new IntentResultMapper());
    }

    public final Task<Integer> handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context2 = this.context;
        boolean isForeground = false;
        boolean targetsO = context2.getApplicationInfo().targetSdkVersion >= 26;
        if ((intent.getFlags() & 0x10000000) != 0) {
            isForeground = true;
        }
        // Runs locally when targetSdk is below 26 or bit 0x10000000 is set, so the dispatchIntent
        // call below always gets wakeEnabled false and returns the IntentResultMapper path.
        if (!targetsO || isForeground) {
            return Tasks.call(this.executor, new IntentTaskFactory(context2, intent)).continueWithTask(this.executor, new IntentContinuation(context2, intent, isForeground));
        }
        return dispatchIntent(context2, intent, isForeground);
    }
}
