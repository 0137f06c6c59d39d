/*
 * Stores bit flags in one atomic int; the shown code only ever sets bits and never clears them.
 */
package unnamed

import androidx.compose.runtime.internal.AtomicInt

abstract class AtomicFlagsHolder : StateHandler {
    val flags = AtomicInt(0)

    /**
     * The loop stops as soon as any bit of flag is already set, so with flags 0b01, addFlags(0b11)
     * leaves 0b10 unset.
     */
    fun addFlags(flag: Int) {
        var current: Int
        do {
            current = flags.get()
        } while ((current and flag) == 0 && !flags.compareAndSet(current, current or flag))
    }

    fun hasFlag(flag: Int): Boolean = (flag and flags.get()) != 0
}
