/*
 * Each call to get returns a newly created single-thread scheduled executor, supplied through the
 * Firebase Provider interface.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ScheduledExecutorSupplier implements com.google.firebase.inject.Provider {
    @Override
    public final Object get() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
