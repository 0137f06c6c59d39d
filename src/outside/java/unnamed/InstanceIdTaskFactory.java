/*
 * Builds a MessagingSubscriber on each call, first obtaining a shared PrefsStore. It reuses the
 * store held by the static weak reference if that store is still alive; otherwise it creates one
 * over the SharedPreferences file com.google.android.gms.appid and records a new weak reference to
 * it. The class lock on PrefsStore makes the check and the creation one step across threads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTaskFactory implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final MessagingMetadata options;
    public final MessagingRpc settings;

    public InstanceIdTaskFactory(Context context2, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, MessagingMetadata fis, MessagingRpc rpc) {
        this.context = context2;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.options = fis;
        this.settings = rpc;
    }

    public final Object call() {
        PrefsStore store;
        // Reuse the shared store while it is still reachable, else create it again
        synchronized (PrefsStore.class) {
            Reference ref = PrefsStore.instanceRef;
            if (ref != null) {
                store = (PrefsStore) ref.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PrefsStore();
                // Assigning queue inside the new store's own monitor lets a thread that later
                // locks the store see the assigned queue.
                synchronized (store) {
                    store.queue = PrefsQueue.create(sharedPreferences, this.executor);
                }
                // The reference is weak, so once nothing else holds the store it may be collected,
                // and the next call builds a fresh one.
                PrefsStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new MessagingSubscriber(this.messaging, this.options, store, this.settings, this.context, this.executor);
    }
}
