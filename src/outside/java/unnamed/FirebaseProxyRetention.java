/*
 * Pushes a proxy retention flag to the messaging service, but only on API 29 and above. A request
 * is skipped when the stored preference already equals the flag. When the service version is at
 * least 241100000, a request with the flag in a Bundle is sent; otherwise the task fails at once.
 * Only a successful task reaches ProxyRetentionSaver, together with the context and the flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseProxyRetention {

    public static SharedPreferences getFirebaseMessagingPrefs(Context context) {
        // Falls back to the passed context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static void setProxyRetention(Context context, final MessagingRegistry messagingRegistry, final boolean proxyRetention) {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        SharedPreferences firebaseMessagingPrefs = getFirebaseMessagingPrefs(context);
        // A missing key always leads to a request, even for false. getBoolean is reached only when
        // contains is true, so its default never decides the outcome.
        if (firebaseMessagingPrefs.contains("proxy_retention") && firebaseMessagingPrefs.getBoolean("proxy_retention", false) == proxyRetention) {
            return;
        }
        TaskRegistry taskRegistry = messagingRegistry.taskRegistry;
        PendingTask task;
        if (taskRegistry.versionProvider.getVersion() >= 241100000) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("proxy_retention", proxyRetention);

            MessengerClient instance = MessengerClient.getInstance(taskRegistry.context);
            int requestId;
            // Request ids come from a counter shared on the client, so the read and the increment
            // happen under its lock.
            synchronized (instance) {
                requestId = instance.nextRequestId++;
            }
            task = instance.sendRequest(new MessengerRequest(requestId, 4, bundle));
        } else {
            // An older service gets an already failed task, so the success listener below never
            // runs for it.
            task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        task.addOnSuccessListener(new CallbackExecutor(), new ProxyRetentionSaver(context, proxyRetention));
    }
}
