/*
 * Sets up shared schedulers once, in the static initializer, by passing Callable providers to
 * Traverser.computeNextSpliteratorOfObject and storing the results. Each provider returns a
 * singleton held in a nested holder class. The holder class, and so its scheduler, is initialized
 * only on first access through call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class Schedulers2 {
    public static final Scheduler3 io;
    public static final Scheduler3 single;
    public static final TrampolineScheduler trampoline;
    public static final Scheduler3 newThread;

    static {
        Traverser.computeNextSpliteratorOfObject(new ComputationSchedulerProvider());
        io = Traverser.computeNextSpliteratorOfObject(new IoSchedulerProvider());
        single = Traverser.computeNextSpliteratorOfObject(new SingleSchedulerProvider());
        // The trampoline scheduler comes straight from its singleton, not through a provider.
        trampoline = TrampolineScheduler.INSTANCE;
        newThread = Traverser.computeNextSpliteratorOfObject(new NewThreadSchedulerProvider());
    }

    public static final class ComputationSchedulerProvider implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() throws Exception {
            return ComputationSchedulerHolder.scheduler;
        }
    }

    /**
     * Holder idiom: the JVM initializes this class on first access, and class initialization runs
     * only once, even when several threads reach it.
     */
    public static final class ComputationSchedulerHolder {
        public static final io.reactivex.internal.schedulers.b scheduler = new io.reactivex.internal.schedulers.b();
    }

    public static final class IoSchedulerHolder {
        public static final io.reactivex.internal.schedulers.a scheduler = new io.reactivex.internal.schedulers.a();
    }

    public static final class IoSchedulerProvider implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() throws Exception {
            return IoSchedulerHolder.scheduler;
        }
    }

    public static final class NewThreadSchedulerHolder {
        public static final NewThreadScheduler scheduler = new NewThreadScheduler();
    }

    public static final class NewThreadSchedulerProvider implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() throws Exception {
            return NewThreadSchedulerHolder.scheduler;
        }
    }

    public static final class SingleSchedulerHolder {
        public static final rp9 scheduler = new rp9();
    }

    public static final class SingleSchedulerProvider implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() throws Exception {
            return SingleSchedulerHolder.scheduler;
        }
    }
}
