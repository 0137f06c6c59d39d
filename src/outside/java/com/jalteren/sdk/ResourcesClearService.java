/*
 * Android service that exists to react when the user removes the app's task. Starting it sets a
 * static running flag, and destroying it clears that flag. When the task is removed, it resets
 * JalterenCore only if stop-on-app-destroy is enabled, notifies the callbacks in a static list
 * shared by all instances, and then stops itself.
 */
package com.jalteren.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourcesClearService extends Service {
    public static boolean IS_RUNNING = false;
    private static final Logger logger = LoggerFactory.getLogger(ResourcesClearService.class);

    /**
     * An ArrayList accepts the same callback twice, which means it is notified twice, and each
     * remove call drops only the first match.
     */
    private static List<ResourceCleanCallback> cleanCallbacks = new ArrayList<ResourceCleanCallback>();

    public static void addResourceCleanCallback(ResourceCleanCallback callback) {
        cleanCallbacks.add(callback);
    }

    public static void removeResourceCleanCallback(ResourceCleanCallback callback) {
        cleanCallbacks.remove(callback);
    }

    public ResourcesClearService() {
    }

    @Override

    public int onStartCommand(Intent intent, int flags, int startId) {
        IS_RUNNING = true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IS_RUNNING = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service runs only through start commands.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (JalterenCore.isStopOnAppDestroy()) {
            JalterenCore.reset();
            // Callbacks run only after JalterenCore.reset() and only when stop-on-app-destroy is set;
            // they run on the service's main thread in registration order.
            for (ResourceCleanCallback callback : cleanCallbacks){
                callback.onResourceClean();
            }
        }

        // This runs whether or not the reset happened, and it leads to onDestroy, which clears
        // IS_RUNNING.
        stopSelf();
    }

    public interface ResourceCleanCallback{
        void onResourceClean();
    }
}
