/*
 * Runnable that, when run, removes the stored callbacks from the application's activity lifecycle
 * callbacks.
 */
package unnamed;

import android.app.Application;

public final class ActivityCallbackUnregistrar implements Runnable {
    public final Application application;

    public final ActivityLifecycleTracker.Callbacks callbacks;

    public ActivityCallbackUnregistrar(Application application, ActivityLifecycleTracker.Callbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
