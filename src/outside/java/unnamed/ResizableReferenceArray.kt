/*
 * A growable array of references. Each read takes a snapshot of the volatile backing
 * AtomicReferenceArray and returns null past its end. A write beyond the length copies the
 * elements into a new array of at least double the length, then publishes that array.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlinx.coroutines.scheduling.CoroutineScheduler

class ResizableReferenceArray<T>(initialLength: Int) {

    @Volatile
    private var array: AtomicReferenceArray<T>

    init {
        array = AtomicReferenceArray(initialLength)
    }

    val length: Int get() = array.length()

    operator fun get(index: Int): T? {
        val array = this.array
        return if (index < array.length()) array[index] else null
    }

    @Suppress("UNCHECKED_CAST")
    fun set(index: Int, worker: CoroutineScheduler.b?) {
        val array = this.array
        val length = array.length()
        if (index < length) {
            array[index] = worker as T
        } else {
            // Example: with length 4 and index 10, the new size is max(11, 8) = 11.
            val maxedSize = (index + 1).coerceAtLeast(minimumValue = 2 * length)
            val newArray = AtomicReferenceArray<T>(maxedSize)
            for (j in 0 until length) {
                newArray[j] = array[j]
            }
            newArray[index] = worker as T
            this.array = newArray
        }
    }
}
