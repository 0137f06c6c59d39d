package unnamed

/**
 * Grows when full and never shrinks. The capacity is always a power of two so indices wrap with a
 * mask.
 */
internal class IntRingBuffer @JvmOverloads constructor(defaultCapacity: Int = 8) {

    private var mask: Int
    private var elements: IntArray
    var head = 0
    var tail = 0

    init {
        // A value that is not a power of two rounds up, e.g. 5 gives 8. A value below 1 does not
        // reach a power of two.
        val initialCapacity = if (defaultCapacity.countOneBits() == 1) {
            // Power of two - do not modify
            defaultCapacity
        } else {
            (defaultCapacity - 1).takeHighestOneBit() shl 1
        }
        // The mask allows to quickly calculate % for indices of a head and a tail when we know that capacity is power-of-2
        // It is important to recalculate it on *every* resize
        mask = initialCapacity - 1
        // Allocate initial storage
        elements = IntArray(initialCapacity)
    }

    fun addLast(element: Int) {
        elements[tail] = element
        tail = (tail + 1) and mask
        // tail reaching head means the array is full, so it doubles here before any slot can be
        // overwritten.
        if (tail == head) {
            val oldSize = elements.size
            val nextCapacity = oldSize shl 1
            // Doubling past Int.MAX_VALUE overflows to a negative number.
            if (nextCapacity < 0) throw RuntimeException("Max array capacity exceeded")
            // Slots from head to the end are copied first, then slots 0 until head, so the oldest
            // element lands at index 0, e.g. size 8, head 3: slots 3..7 go to 0..4 and slots 0..2
            // go to 5..7.
            val trailingDrop = oldSize - head
            val newArray = IntArray(nextCapacity)
            elements.copyInto(
                destination = newArray,
                startIndex = head,
                endIndex = elements.size
            )
            elements.copyInto(
                destination = newArray,
                destinationOffset = trailingDrop,
                startIndex = 0,
                endIndex = head
            )

            elements = newArray
            head = 0
            tail = oldSize
            mask = nextCapacity - 1
        }
    }
}
