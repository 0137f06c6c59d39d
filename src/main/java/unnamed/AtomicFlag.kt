/*
 * Holds a boolean as a volatile int, so the shared valueUpdater can change it atomically; toString
 * reports any nonzero value as true.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Boolean flag stored as a volatile int.
 */
class AtomicFlag(val trace: PlaceholderState) {
    @Volatile
    private var _value: Int = 0

    override fun toString(): String = (_value != 0).toString()

    companion object {
        @JvmField
        val valueUpdater: AtomicIntegerFieldUpdater<AtomicFlag> = AtomicIntegerFieldUpdater.newUpdater(AtomicFlag::class.java, "_value")
    }
}
