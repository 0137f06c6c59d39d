/*
 * Creates an executor for blocking work on each get call: a new cached thread pool, using a
 * PriorityThreadFactory labeled "Firebase Blocking", wrapped with the value from
 * ExecutorsRegistrar.d into a ScheduledDelegateExecutor.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseBlockingExecutorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        ExecutorService executorServiceNewCachedThreadPool = Executors.newCachedThreadPool(new PriorityThreadFactory("Firebase Blocking", 11, null));
        return new ScheduledDelegateExecutor(executorServiceNewCachedThreadPool, ExecutorsRegistrar.d.get());
    }
}
