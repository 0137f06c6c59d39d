package unnamed

import kotlin.collections.copyInto

public class GrowableIntList(initialCapacity: Int = 16) : IntListBase() {
    init {
        // Create a new array only if needed, otherwise reuse the shared empty array
        content = if (initialCapacity == 0) {
            EmptyArrays.emptyInts
        } else {
            IntArray(initialCapacity)
        }
    }

    /**
     * Adds [element] to the end of this list.
     */
    public fun add(element: Int) {
        // Growth is to the larger of the needed size and 1.5 times the current size. For example,
        // a capacity of 16 grows to 24, and a capacity of 0 grows to exactly the size needed.
        ensureCapacity(size + 1)
        content[size++] = element
    }

    public fun ensureCapacity(capacity: Int) {
        if (content.size < capacity) {
            val newSize = maxOf(capacity, content.size * 3 / 2)
            content = content.copyOf(newSize)
        }
    }

    /**
     * Removes the element at [index] from this list.
     */
    public fun removeAt(index: Int) {
        if (index < 0 || index >= size) {
            // throwIllegalIndex is expected to throw, and the throw that follows only ends this
            // branch for the compiler.
            CollectionErrors.throwIllegalIndex("Index must be between 0 and size")
            throw NullPointerException()
        }
        val old = content[index]
        // Removing the last element needs no shift. Otherwise the tail moves left by one, and the
        // old last slot keeps a copy of its value.
        if (index != size - 1) {
            content.copyInto(
                destination = content,
                destinationOffset = index,
                startIndex = index + 1,
                endIndex = size
            )
        }
        size--
    }

    /**
     * Replaces the element at [index] with [element] in this list.
     */
    public fun set(index: Int, element: Int) {
        if (index < 0 || index >= size) {
            CollectionErrors.throwIllegalIndex("Index must be between 0 and size")
            throw NullPointerException()
        }
        val old = content[index]
        content[index] = element
    }

}
