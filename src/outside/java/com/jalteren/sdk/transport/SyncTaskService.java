/*
 * Runs background sync jobs scheduled through GCM Network Manager. Each run names a task class,
 * either in the extras built by getExtrasBundle or in the tag. The service builds that task with a
 * Context, takes its lock if it offers one, and calls sync unless the network is metered and the
 * same class succeeded within its metered timeout. Success times are kept per class name in shared
 * preferences by UploadTimeStore, which onCreate sets up before any task runs.
 */
package com.jalteren.sdk.transport;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.net.ConnectivityManagerCompat;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.jalteren.sdk.ISyncTask;
import com.jalteren.sdk.ISynchronizedSyncTask;
import com.jalteren.sdk.JalterenCore;
import com.jalteren.sdk.config.SdkConfigSyncTask;

import java.io.Closeable;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncTaskService extends GcmTaskService {

    protected static final Logger logger = LoggerFactory.getLogger(SyncTaskService.class);

    private ConnectivityManager connectivityManager;
    private UploadTimeStore uploadTimeStore;

    @Override
    public void onCreate() {
        super.onCreate();
        this.connectivityManager = (ConnectivityManager)this.getSystemService("connectivity");
        this.uploadTimeStore = new UploadTimeStore(this.getApplicationContext());
    }

    @Override
    public int onRunTask(final TaskParams taskParams) {
        taskParams.getTag();
        String syncTaskClass;
        // Once extras exist, the tag is not consulted even if the extras lack the class name key.
        // In that case the name is null and the run fails.
        if (taskParams.getExtras() != null) {
            syncTaskClass = taskParams.getExtras().getString("network_task_class_name");
        } else {
            syncTaskClass = taskParams.getTag();
        }

        if (!TextUtils.isEmpty((CharSequence)syncTaskClass)) {
            return this.runSyncTask(syncTaskClass, taskParams.getExtras(), this.getApplicationContext());
        }
        return GcmNetworkManager.RESULT_FAILURE;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startid) {
        // A null intent gives GcmTaskService nothing to dispatch, so the service stops itself
        // instead.
        if (intent == null) {
            this.stopSelf();
            return GcmNetworkManager.RESULT_FAILURE;
        }
        return super.onStartCommand(intent, flags, startid);
    }

    /**
     * Produces the extras that onRunTask reads. The stored name must be loadable by Class.forName
     * and have a constructor taking a Context.
     */
    public static Bundle getExtrasBundle(final Class<? extends ISyncTask> clazz) {
        final Bundle bundle = new Bundle();
        bundle.putString("network_task_class_name", clazz.getName());
        return bundle;
    }

    private int runSyncTask(final String s, final Bundle bundle, final Context context) {
        // Until the core is initialized, the job is asked to run again later rather than failing.
        if (!JalterenCore.isInitialized()) {
            return GcmNetworkManager.RESULT_RESCHEDULE;
        }
        ISyncTask sdkConfigSyncTask = null;
        if (SdkConfigSyncTask.class.getName().equals(s)) {
            sdkConfigSyncTask = new SdkConfigSyncTask(context);
        }
        else {
            try {
                // Any reflection failure leaves the task null. This covers a missing class or
                // constructor, and a class that is not an ISyncTask.
                sdkConfigSyncTask = (ISyncTask)Class.forName(s).getConstructor(Context.class).newInstance(context);
            }
            catch (Exception ex) {}
        }
        if (sdkConfigSyncTask == null) {
            return GcmNetworkManager.RESULT_FAILURE;
        }
        sdkConfigSyncTask.setExtras(bundle);
        ISynchronizedSyncTask synchronizedSyncTask;
        if (sdkConfigSyncTask instanceof ISynchronizedSyncTask) {
            synchronizedSyncTask = (ISynchronizedSyncTask)sdkConfigSyncTask;
        } else {
            synchronizedSyncTask = null;
        }
        ISyncTask.SyncResult sync = null;
        // When a synchronized task's lock cannot be taken, nothing runs and the method falls
        // through to report success.
        if (synchronizedSyncTask == null || synchronizedSyncTask.acquireSyncLock()) {
            try {
                final boolean activeNetworkMetered = ConnectivityManagerCompat.isActiveNetworkMetered(this.connectivityManager);
                final long meteredSyncTimeoutMs = sdkConfigSyncTask.getMeteredSyncTimeoutMs();
                final UploadTimeStore uploadTimeStore = this.uploadTimeStore;
                final String name = sdkConfigSyncTask.getClass().getName();
                Long getTime = null;
                if (uploadTimeStore.preferences.contains(name)) {
                    getTime = uploadTimeStore.preferences.getLong(name, -1L);
                }
                boolean recentlySynced = true;
                // Stored times come from elapsedRealtime, so they are compared on the same clock.
                // Example: timeout 60000, last success at 100000, now 150000. The gap of 50000 is
                // not above the timeout, so the task counts as recently synced.
                if (getTime == null || SystemClock.elapsedRealtime() - getTime > meteredSyncTimeoutMs) {
                    recentlySynced = false;
                }
                // On a metered network, skip the sync if the last successful one is within the timeout.
                final boolean performSync = (!activeNetworkMetered) || !recentlySynced;
                sdkConfigSyncTask.getClass().getSimpleName();
                Boolean.valueOf(performSync);
                if (performSync) {
                    sync = sdkConfigSyncTask.sync();
                    // Only success records a time, so failures and reschedules never delay the
                    // next metered attempt.
                    if (sync == ISyncTask.SyncResult.SUCCESS) {
                        UploadTimeStore uploadTimeStore1 = uploadTimeStore;
                        long l = SystemClock.elapsedRealtime();
                        uploadTimeStore1.preferences.edit().putLong(sdkConfigSyncTask.getClass().getName(), l).apply();
                    }
                }
                // The task is closed whether or not sync ran, and an IOException on close is
                // ignored.
                if (sdkConfigSyncTask instanceof Closeable) {
                    try {
                        ((Closeable) sdkConfigSyncTask).close();
                    }
                    catch (IOException ex) {
                    }
                }
            }
            finally {
                // Released in finally so that an exception from sync or from the time lookup
                // cannot leave the lock held.
                if (synchronizedSyncTask != null) {
                    synchronizedSyncTask.releaseSyncLock();
                }
            }
        }
        // The task's own result maps to a GCM code. A skipped sync reports success.
        if (sync != null) {
            return sync.getGcmResultCode();
        }
        return GcmNetworkManager.RESULT_SUCCESS;
    }


    /**
     * Per-class store of last successful sync times, tagged with a runtime id taken from the
     * application context's hash code.
     */
    final static class UploadTimeStore {
        final SharedPreferences preferences;

        UploadTimeStore(final Context context) {
            this.preferences = context.getSharedPreferences("gcm_upload_times", 0);
            final int hashCode = context.hashCode();
            // A different hash code clears all stored times before saving the new id, so times
            // recorded under an earlier context are not compared with the current clock.
            if (this.preferences.contains("runtime_id")) {
                if (this.preferences.getInt("runtime_id", 0) != hashCode) {
                    this.preferences.edit().clear().putInt("runtime_id", hashCode).apply();
                }
                return;
            }
            this.preferences.edit().putInt("runtime_id", hashCode).apply();
        }
    }
}
