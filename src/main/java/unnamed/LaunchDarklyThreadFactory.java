/*
 * Creates daemon threads from the default factory and names each one with a running counter, so
 * these threads do not keep the JVM alive.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class LaunchDarklyThreadFactory implements ThreadFactory {
    public final AtomicLong threadCounter = new AtomicLong(0);

    @Override
    public final Thread newThread(@NonNull Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        // getAndIncrement gives each thread a unique suffix even under concurrent calls: the first
        // thread gets 0, the next 1.
        thread.setName(String.format(Locale.ROOT, "LaunchDarkly-DefaultEventProcessor-%d", threadCounter.getAndIncrement()));
        thread.setDaemon(true);
        return thread;
    }
}
