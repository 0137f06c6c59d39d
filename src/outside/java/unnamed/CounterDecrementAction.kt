/*
 * Callback that reports success to the listener, then atomically decrements the owner's state
 * counter if its index bits still equal the captured expected index; on a mismatch the loop writes
 * the same value back and ends.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CounterDecrementAction(
    val listener: ListenerRegistry.Listener,
    val owner: ListenerRegistry,
    val expectedIndex: Ref.IntRef,
) : Function0<Unit> {
    override fun invoke() {
        listener.onSuccess()
        val counter = owner.stateCounter
        val expected = expectedIndex.element
        // Decrements the counter only while bits 27..30 still hold the expected index
        var current: Int
        do {
            current = counter.get()
        } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
    }
}
