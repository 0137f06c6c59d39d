/*
 * Atomic reference that updates its volatile value field through a shared field updater. When
 * trace is not PlaceholderState.None, each successful swap adds a CAS(expect, update) entry to it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * An atomic reference that reports successful compare-and-set operations to its [trace].
 */
class TracedAtomicValue<T>(
    value: T,
    val trace: PlaceholderState
) {
    @Volatile
    var value: T = value
        private set

    /**
     * Compare-and-set the reference.
     */
    fun compareAndSet(expect: T, update: T): Boolean {
        var result: Boolean
        // Keeps retrying until the swap succeeds, or until a read finds a value that is not
        // identical to expect, in which case the result is false.
        while (true) {
            if (UPDATER.compareAndSet(this, expect, update)) {
                result = true
                break
            }
            if (UPDATER.get(this) !== expect) {
                result = false
                break
            }
        }
        // Failed attempts are never recorded in the trace.
        if (result && trace !== PlaceholderState.None) {
            trace.append("CAS($expect, $update)")
        }
        return result
    }

    override fun toString(): String = value.toString()

    companion object {
        // The updater finds the field by the name "value" and requires it to be volatile. Renaming
        // the field or removing @Volatile makes newUpdater throw when the class is initialised.
        @JvmField
        val UPDATER: AtomicReferenceFieldUpdater<TracedAtomicValue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(TracedAtomicValue::class.java, Any::class.java, "value")
    }
}
