/*
 * Scheduler that gives each worker a new NewThreadWorker built from one shared static thread
 * factory.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler3 {
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // Priority comes from the rx2.newthread-priority system property, default 5, clamped to
        // 1..10. For example, 20 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", max, false);
    }

    @Override
    public final Scheduler3.Worker createWorker() {
        return new NewThreadWorker(this.threadFactory);
    }

    public NewThreadScheduler() {
        ThreadFactory factory = THREAD_FACTORY;
        this.threadFactory = factory;
    }
}
