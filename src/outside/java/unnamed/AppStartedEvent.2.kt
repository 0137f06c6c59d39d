/*
 * Ends a queue drain correctly and hands each queued value on in order. checkTerminated stops the
 * drain on cancellation, or once done with an error, or done with an empty queue. drainLoop passes
 * each polled value to state.accept and checks termination before and after each poll. It shares
 * cancelled, done, error and wip with the producer.
 */
package unnamed

import io.reactivex.internal.queue.MpscLinkedQueue

/**
 * A piece of AppStartedEvent.kt: RxJava's queue-drain helpers (io.reactivex.internal.util.QueueDrainHelper's
 * checkTerminated/drainLoop), which only QueueDrainObserver (src/outside) calls.
 */
object AppStartedEvent {

    @JvmStatic
    fun checkTerminated(
        done: Boolean,
        empty: Boolean,
        observer: StreamObserver,
        queue: MpscLinkedQueue<*>,
        disposable: StreamDisposable?,
        state: QueueDrainState
    ): Boolean {
        // Cancellation wins over done and error, and here the disposable must be non-null.
        if (state.cancelled) {
            queue.clear()
            disposable!!.dispose()
            return true
        }
        // An error is sent even when values are still queued, but completion waits until the queue
        // is empty.
        if (done) {
            val error = state.error
            if (error != null) {
                queue.clear()
                disposable?.dispose()
                observer.onError(error)
                return true
            }
            if (empty) {
                disposable?.dispose()
                observer.onComplete()
                return true
            }
        }
        return false
    }

    // Emits queued values until the queue is empty and no further drain was requested.
    @JvmStatic
    fun drainLoop(
        queue: MpscLinkedQueue<Any?>,
        observer: DrainObserver,
        disposable: StreamDisposable?,
        state: QueueDrainState
    ) {
        // missed is the number of drain requests this pass has handled. If wip reached 3 while
        // draining, addAndGet(-1) leaves 2, so the loop runs again with missed at 2 and returns
        // once wip reaches 0.
        var missed = 1
        while (true) {
            if (checkTerminated(state.done, queue.isEmpty(), observer, queue, disposable, state)) {
                return
            }
            while (true) {
                // done is read before polling, so being done with an empty poll means no value was
                // still on its way.
                val done = state.done
                val value = queue.poll()
                val empty = value == null
                if (checkTerminated(done, empty, observer, queue, disposable, state)) {
                    return
                }
                if (empty) {
                    missed = state.wip.addAndGet(-missed)
                    if (missed == 0) {
                        return
                    }
                    break
                }
                state.accept(observer, value)
            }
        }
    }
}
