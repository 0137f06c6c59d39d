/*
 * Listener registry guarded by one lock, with a packed counter of registrations per generation.
 * The first registration of a generation runs onAttached outside the lock, and a throw there fails
 * the registry. dispatchAll hands every listener to a callback and starts a new generation, so the
 * next addListener counts as first again.
 */
package unnamed

import androidx.compose.runtime.internal.AtomicInt
import kotlin.jvm.internal.Ref

class ListenerRegistry2<A : ListenerRegistry2.Listener> {

    private val lock: Any = Any()

    // Low 27 bits count registrations, the 4 bits above them hold the generation.
    private val stateCounter = AtomicInt(0)

    private var listeners: ItemBuilder<A> = ItemBuilder(null)
    private var pendingListeners: ItemBuilder<A> = ItemBuilder(null)

    private var failure: Throwable? = null

    fun addListener(listener: A, onAttached: (() -> Unit)?): Cancelable2 {
        var firstListener = false
        val index = Ref.IntRef()
        index.element = -1

        synchronized(lock) {
            val failureCause = failure
            // Nothing in this class clears failure. Once it is set, each new listener gets
            // onFailure at once and a default handle, and is not counted.
            if (failureCause != null) {
                listener.onFailure(failureCause)
                return Cancelable2.Constants.DEFAULT
            }

            var prevState: Int
            var newState: Int
            do {
                prevState = stateCounter.get()
                newState = prevState + 1
            } while (!stateCounter.compareAndSet(prevState, newState))

            // Only the first registration runs onAttached
            firstListener = (newState and 0x7FFFFFF) == 1
            // Example: state 0x08000002 becomes 0x08000003. Count 3 means this is not the first
            // registration, and index receives generation 1 for the cancel action.
            index.element = newState ushr 27 and 0xF
            listeners.add(listener)
        }

        // Runs after the lock is released, so other threads are not blocked while onAttached runs.
        if (firstListener) {
            try {
                onAttached?.invoke()
            } catch (error: Throwable) {
                // Record the failure once, notify every registered listener and start a new generation
                synchronized(lock) {
                    if (failure == null) {
                        failure = error

                        listeners.forEach { item ->
                            item.onFailure(error)
                        }
                        listeners.clear()
                        var prevState: Int
                        var newState: Int
                        do {
                            prevState = stateCounter.get()
                            // Adds one to the 4-bit generation, wrapping 15 to 0, and zeroes the
                            // count. For example, generation 1 with count 3 becomes 0x10000000.
                            newState = (prevState ushr 27 and 0xF) + 1 and 0xF shl 27
                        } while (!stateCounter.compareAndSet(prevState, newState))
                    }
                }
            }
        }
        return CancelHandler2(CounterDecrementAction(listener, this, index))
    }

    fun dispatchAll(function: (A) -> Unit) {
        synchronized(lock) {
            val temp = listeners
            // The swap happens first, so the callback iterates the old list. New registrations,
            // including reentrant ones from the callback on the same thread, go to the other list.
            listeners = pendingListeners
            pendingListeners = temp
            var prevState: Int
            var newState: Int
            do {
                prevState = stateCounter.get()
                newState = (prevState ushr 27 and 0xF) + 1 and 0xF shl 27
            } while (
                !stateCounter.compareAndSet(prevState, newState)
            )
            for (i in 0 until temp.size) {
                function(temp[i])
            }
            temp.clear()
        }
    }

    abstract class Listener {

        abstract fun onSuccess()

        abstract fun onFailure(error: Throwable)

    }

}
