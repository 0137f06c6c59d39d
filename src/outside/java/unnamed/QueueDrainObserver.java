/*
 * Serialises delivery of values to a downstream observer with a work-in-progress counter and a
 * multi-producer single-consumer queue. A caller that moves wip from 0 to 1 emits directly through
 * accept. Other callers enqueue the value, and the one whose enter finds 0 hands the queue to
 * AppStartedEvent.drainLoop. done, error and cancelled are volatile or plain state set by
 * subclasses or the drain.
 */
package unnamed;

import io.reactivex.internal.queue.MpscLinkedQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueDrainObserver<T, U, V> implements ValueObserver<T> {
    public static final int DEFAULT_STATE = 0;
    public final DownstreamObserver downstream;
    public volatile boolean done;
    public Throwable error;
    public final MpscLinkedQueue queue;
    public volatile boolean cancelled;
    /**
     * The caller that raises wip from 0 holds the right to emit until the count returns to 0.
     */
    public final AtomicInteger wip = new AtomicInteger();

    public QueueDrainObserver(DownstreamObserver downstreamObserver, MpscLinkedQueue mpscLinkedQueue) {
        this.downstream = downstreamObserver;
        this.queue = mpscLinkedQueue;
    }

    /**
     * The default does nothing; subclasses define how a value reaches the observer.
     */
    public void accept(ValueObserver<? super V> observer, U u) {
    }

    public final boolean enter() {
        // True only for the caller that finds 0; every call adds 1, so extra work is counted for
        // the current emitter.
        return this.wip.getAndIncrement() == 0;
    }

    public final boolean tryEnter() {
        AtomicInteger atomicInteger = this.wip;
        // Unlike enter, this never increments a busy counter: it only claims 0 to 1, and the get
        // check skips compareAndSet when already busy.
        if (atomicInteger.get() != 0 || !atomicInteger.compareAndSet(0, 1)) {
            return false;
        }
        return true;
    }

    public final void drainOrQueue(Object obj, DisposableResource disposable) {
        AtomicInteger atomicInteger = this.wip;
        int i = atomicInteger.get();
        DownstreamObserver downstreamObserver = this.downstream;
        MpscLinkedQueue mpscLinkedQueue = this.queue;
        // Fast path: if this thread moved wip from 0 to 1 the value is emitted at once; otherwise
        // it is queued.
        if (i != 0 || !atomicInteger.compareAndSet(0, 1)) {
            mpscLinkedQueue.offer(obj);
            // enter returns true only if the previous holder finished in between, so this thread
            // must drain; otherwise the increment records the extra work.
            if (!enter()) {
                return;
            }
        } else {
            accept(downstreamObserver, (U) obj);
            // If other calls raised wip during accept the count stays above 0, so queued values
            // are drained: 1 to 0 returns, 3 to 2 drains.
            if (atomicInteger.addAndGet(-1) == 0) {
                return;
            }
        }
        AppStartedEvent.drainLoop(mpscLinkedQueue, downstreamObserver, disposable, this);
    }

    public final void drainOrQueueIfEmpty(Object obj, DisposableResource disposable) {
        AtomicInteger atomicInteger = this.wip;
        int i = atomicInteger.get();
        DownstreamObserver downstreamObserver = this.downstream;
        MpscLinkedQueue mpscLinkedQueue = this.queue;
        if (i != 0 || !atomicInteger.compareAndSet(0, 1)) {
            mpscLinkedQueue.offer(obj);
            if (!enter()) {
                return;
            }
        } else if (!mpscLinkedQueue.isEmpty()) {
            mpscLinkedQueue.offer(obj);
        } else {
            accept(downstreamObserver, (U) obj);
            if (atomicInteger.addAndGet(-1) == 0) {
                return;
            }
        }
        AppStartedEvent.drainLoop(mpscLinkedQueue, downstreamObserver, disposable, this);
    }
}
