package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Periodically calls {@link ScheduledThreadPoolExecutor#purge()} on the registered executors
 * and drops the ones that were shut down.
 * Purging is controlled by the {@code rx2.purge-enabled} system property (default: enabled) and
 * runs every {@code rx2.purge-period-seconds} seconds (default: 1 second).
 */
public final class ScheduledExecutorPurger {

    /**
     * Holds the single purge executor; compare-and-set below keeps a second one from being
     * installed.
     */
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

    /**
     * Keys are the executors to purge; the purge task reads keySet and removes shut-down ones.
     */
    public static final ConcurrentHashMap executors = new ConcurrentHashMap<>();

    /** Indicates the purge of cancelled tasks is enabled or disabled. */
    public static final boolean purgeEnabled;

    /** The period in seconds between each purge of cancelled tasks. */
    public static final int purgePeriodSeconds;

    static {
        boolean enabled = true;
        try {
            String str = System.getProperty("rx2.purge-enabled");
            if (str != null) {
                // Any value other than exactly "true" disables purging, including "TRUE" or "1".
                enabled = "true".equals(str);
            }
        } catch (Throwable ex) {
            // ignore
        }
        purgeEnabled = enabled;

        // The period is only read when purging is enabled; a non-numeric value falls back to 1
        // second.
        int purgePeriod = 1;
        if (enabled) {
            try {
                String str = System.getProperty("rx2.purge-period-seconds");
                if (str != null) {
                    purgePeriod = Integer.parseInt(str);
                }
            } catch (Throwable ex) {
                // ignore
            }
        }
        purgePeriodSeconds = purgePeriod;


        if (ScheduledExecutorPurger.purgeEnabled) {
            for (;;) {
                ScheduledExecutorService curr = purgeExecutor.get();
                if (curr != null) {
                    break;
                }

                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                // If another thread installed an executor first, this one is shut down and the
                // loop re-reads the winner.
                if (purgeExecutor.compareAndSet(curr, next)) {

                    PurgeRunnable purgeTask = new PurgeRunnable();

                    // The first purge runs after one full period, e.g. 1 second with the default.
                    next.scheduleAtFixedRate(purgeTask, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);

                    break;
                } else {
                    next.shutdownNow();
                }
            }
        }
    }

    public static final class PurgeRunnable implements Runnable {

        @Override
        public final void run() {
            // Iterates over a copy so removals during the loop do not touch the live key set.
            List<ScheduledThreadPoolExecutor> list = new ArrayList<>(executors.keySet());
            for (ScheduledThreadPoolExecutor x : list) {
                if (x.isShutdown()) {
                    executors.remove(x);
                } else {
                    x.purge();
                }
            }
        }
    }
}
