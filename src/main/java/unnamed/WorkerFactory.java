/*
 * Defines a factory that builds one ListenableWorker subtype from a Context and WorkerParameters.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerFactory<T extends androidx.work.ListenableWorker> {
    T create(Context context, WorkerParameters workerParameters);
}
