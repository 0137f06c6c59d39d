/*
 * Runs work synchronously on the calling thread, either directly or through workers that serialize
 * their queued actions. Only the thread whose enqueue raises the worker's wip counter from zero
 * drains the queue; other threads just add their action and get back a handle that can remove it.
 * Delayed work blocks the running thread in sleep rather than using a timer.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A scheduler that runs actions on the calling thread. A worker queues its actions by
 * execution time and then by submission order, and drains the queue on the thread that
 * submitted first; delayed actions sleep until they are due.
 */
public final class TrampolineScheduler extends Scheduler3 {

    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    @Override
    public final Scheduler3.Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public final DisposableResource scheduleDirect(Runnable run) {
        // The action runs before this returns, so the returned disposable cannot cancel anything.
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final DisposableResource scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the caller for the whole delay. If the thread is interrupted, the action
            // never runs, the interrupt flag is restored and the error goes to RxErrorRouter.
            unit.sleep(delay);
            run.run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxErrorRouter.handleUncaughtError(ex);
        }

        return EmptyDisposable.INSTANCE;
    }

    public static final class TrampolineWorker extends Scheduler3.Worker {
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();

        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();

        public volatile boolean disposed;

        @Override
        public final DisposableResource schedule(Runnable run, long delay, TimeUnit unit) {
            // The due time is absolute milliseconds; the SleepRunnable wrapper waits until then
            // when the drain reaches it.
            long execTime = Scheduler3.now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepRunnable(run, this, execTime), execTime);
        }

        @Override
        public final void schedule(Runnable run) {
            enqueue(run, Scheduler3.now(TimeUnit.MILLISECONDS));
        }

        public final DisposableResource enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // The sequence from counter breaks ties between equal due times, keeping submission
            // order.
            TimedRunnable timedAction = new TimedRunnable(action, execTime, counter.incrementAndGet());

            queue.add(timedAction);

            // wip counts enqueues not yet accounted for. Example: while A drains, B and C enqueue
            // from other threads and raise wip to 3. A runs all three, then an empty poll
            // subtracts 1 and leaves 2, so A polls again, subtracts 2 to reach 0 and returns; no
            // action added during the drain is left behind.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Disposal is checked before each poll, so a disposed worker drops all
                    // remaining actions.
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    timedAction = queue.poll();
                    if (timedAction == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!timedAction.disposed) {
                        timedAction.runnable.run();
                    }
                }
            } else {
                // Callers that do not drain get a handle whose disposal marks the action and
                // removes it from the queue.
                return io.reactivex.disposables.a.a(new DisposeTask(timedAction));
            }
        }

        @Override
        public final void dispose() {
            // Only sets the flag; a drain in progress stops at its next loop check, and later
            // enqueues return at once.
            disposed = true;
        }

        public final class DisposeTask implements Runnable {
            public final TimedRunnable timed;

            public DisposeTask(TimedRunnable timed) {
                this.timed = timed;
            }

            @Override
            public final void run() {
                timed.disposed = true;
                queue.remove(timed);
            }
        }
    }

    /**
     * Queued action, ordered by execution time and then by submission sequence.
     */
    public static final class TimedRunnable implements Comparable<TimedRunnable> {

        public final Runnable runnable;

        public final long execTime;

        public final int sequence;

        public volatile boolean disposed;

        public TimedRunnable(Runnable runnable, Long execTime,
                      int sequence) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public final int compareTo(TimedRunnable that) {
            int r = Long.compare(execTime, that.execTime);
            if (r == 0) {
                return Integer.compare(sequence, that.sequence);
            }
            return r;
        }
    }

    public static final class SleepRunnable implements Runnable {

        public final Runnable runnable;

        public final TrampolineWorker worker;

        public final long execTime;

        public SleepRunnable(Runnable runnable, TrampolineWorker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public final void run() {
            // Disposal is checked both before and after sleeping, so disposing during the wait
            // prevents the run.
            if (worker.disposed) {
                return;
            }

            long t = Scheduler3.now(TimeUnit.MILLISECONDS);
            if (execTime > t) {
                try {
                    // Sleeps on the draining thread, delaying every later action in this worker's
                    // queue.
                    Thread.sleep(execTime - t);
                } catch (InterruptedException e) {
                    // mark the current thread as interrupted
                    Thread.currentThread().interrupt();
                    // On interruption the flag is restored, the error is reported and the action
                    // is dropped.
                    RxErrorRouter.handleUncaughtError(e);
                    return;
                }
            }

            if (!worker.disposed) {
                runnable.run();
            }
        }
    }
}
