/*
 * Every get call builds a new single-thread scheduled executor whose threads come from a
 * SchedulerThreadFactory named "Firebase Scheduler".
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ValueSource2 {
    @Override
    public final Object get() {
        LazyInstance<ScheduledExecutorService> lazyInstance = ExecutorsRegistrar.a;
        return Executors.newSingleThreadScheduledExecutor(new SchedulerThreadFactory("Firebase Scheduler", 0, null));
    }
}
