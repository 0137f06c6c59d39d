/*
 * Creates WorkManager workers by looking up the worker class name in an injected map of providers
 * and asking the provided factory to build the instance.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;
import javax.inject.Provider;

public final class WorkerFactory2 extends androidx.work.WorkerFactory {

    public final Map<String, Provider<WorkerFactory<? extends androidx.work.ListenableWorker>>> factories;

    public WorkerFactory2(Map<String, Provider<WorkerFactory<? extends androidx.work.ListenableWorker>>> map) {
        this.factories = map;
    }

    @Override
    public final androidx.work.ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParams) {
        Provider<WorkerFactory<? extends androidx.work.ListenableWorker>> provider = this.factories.get(workerClassName);
        // An unknown class name returns null. Under WorkManager's factory contract, null lets the
        // default factory try to create the worker instead.
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParams);
    }
}
