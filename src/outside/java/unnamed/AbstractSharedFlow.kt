/*
 * Manages a growable array of subscriber slots and a subscriber count, both guarded by this
 * object's own monitor. Each subscriber calls allocateSlot once and later freeSlot once.
 * Allocation finds or creates a free slot and raises the count; freeing lowers it and resumes the
 * continuations the slot hands back. Subclasses supply the slots and the initial array, and count
 * changes are pushed to an optional SubscriptionCountFlow outside the lock.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

@Suppress("UNCHECKED_CAST")
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Counts the slots currently allocated. It is read and written only inside synchronized(this).
     */
    @JvmField
    var subscriptionCount = 0
    /**
     * Stays null until subscriptionCountFlow is first read; until then, count changes are not
     * forwarded anywhere.
     */
    @JvmField
    var buffer: SubscriptionCountFlow? = null
    @JvmField
    var slots: Array<S?>? = null

    /**
     * Marks where the next free-slot search starts, so successive allocations scan round-robin
     * instead of always from index 0.
     */
    @JvmField
    var nextSlotIndex: Int = 0
    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<*>?>

    fun allocateSlot(): S {
        val d: SubscriptionCountFlow?
        val result: S = synchronized(this) {
            // Create the slot array on first use and double it once every slot is taken
            val current = this.slots
            val slots: Array<S?> = if (current == null) {
                (createSlotArray() as Array<S?>).also { this.slots = it }
            } else if (subscriptionCount >= current.size) {
                // For example, a full 4-slot array becomes an 8-slot copy whose new entries are
                // null and are created on demand in the loop below.
                current.copyOf(2 * current.size).also { this.slots = it }
            } else {
                current
            }
            // The loop ends only when allocateLocked accepts a slot. The growth step above keeps
            // subscriptionCount below the array size before the scan begins.
            var index = this.nextSlotIndex
            var slot: S?
            do {
                slot = slots[index]
                if (slot == null) {
                    slot = createSlot()
                    slots[index] = slot
                }
                index++
                if (index >= slots.size) {
                    index = 0
                }
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) // stop when a free slot was found and allocated
            this.nextSlotIndex = index
            this.subscriptionCount++
            d = this.buffer
            slot
        }
        // The count flow is updated after the lock is released, so its work never runs while this
        // monitor is held.
        d?.updateSubscriptionCount(+1)
        return result
    }

    val subscriptionCountFlow: SubscriptionCountFlow
        get() = synchronized(this) {
            // Created lazily and seeded with the current number of subscribers
            buffer ?: SubscriptionCountFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                it.emitCount(subscriptionCount)
                buffer = it
            }
        }

    fun freeSlot(slot: S) {
        val d: SubscriptionCountFlow?
        val updateCount = synchronized(this) {
            --subscriptionCount
            d = this.buffer
            // Reset the next index if all the subscribers are gone
            if(subscriptionCount == 0) {
                nextSlotIndex = 0
            }
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations returned by freeLocked are resumed outside synchronized, so their code
        // does not run under this monitor. Null entries are skipped.
        for (cont in updateCount) {
            cont?.resume(Unit)
        }
        d?.updateSubscriptionCount(-1)
    }
}
