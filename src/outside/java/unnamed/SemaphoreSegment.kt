/*
 * One fixed-size segment in a linked list of segments used by a semaphore, holding SEGMENT_SIZE
 * atomic slots. Clearing a slot stores CANCELLED at that index and then calls the base Segment's
 * onSlotCleaned.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    Segment<SemaphoreSegment>(id, prev, pointers) {
    val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val maxSlots: Int
        get() = SEGMENT_SIZE

    override fun clearSlot(index: Int, context: CoroutineContext) {
        // The slot is marked CANCELLED before onSlotCleaned runs, so the base class already sees
        // the slot as cleared.
        slots.set(index, CANCELLED)
        onSlotCleaned()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
