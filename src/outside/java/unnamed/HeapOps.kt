/*
 * Keeps an IntList as a binary heap with the largest value at index 0. siftUp inserts a key and
 * moves it toward the root, and removeMin pops the root together with every copy of it. The object
 * also holds a helper that always throws for a missing saved-state key. As a ThrowingBiConsumer,
 * it asks a remote location service to flush its locations.
 */
package unnamed

import android.os.RemoteException
import kotlin.PublishedApi

public object HeapOps : ThrowingBiConsumer<Any, Any> {
    @JvmStatic
    fun IntList.siftUp(key: Int) {
        // The insert is skipped when the key equals the root or the last element. Duplicates in
        // other positions are still added.
        if (this.size != 0 && (this[0] == key || this[this.size - 1] == key)) return
        // currentIndex is the slot that add is about to create at the end of the list.
        var currentIndex = size
        add(key)
        while (currentIndex > 0) {
            // binary tree: node index's parent is (index - 1) / 2
            val parentIndex = ((currentIndex + 1) ushr 1) - 1
            val parentElem = this[parentIndex]
            // if key <= parent, no more siftUp
            if (key <= parentElem) break

            // The parent moves down into the hole instead of swapping, and the key is written only
            // once, at its final slot after the loop.
            this[currentIndex] = parentElem

            currentIndex = parentIndex
        }
        this[currentIndex] = key
    }

    @JvmStatic
    @PublishedApi
    internal fun throwMissingSavedState(key: String): Nothing {
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. " + "It may be missing, null, or not of the expected type. " + "This can occur if the value was saved with a different type or if " + "the saved state was modified unexpectedly.")
    }

    @JvmStatic
    fun IntList.removeMin(): Int {
        val elemsSize = size
        // The list must be non-empty, because this[0] throws otherwise.
        val removed = this[0]

        // The pop repeats while the new root still equals the removed value. For example, [5, 5,
        // 3] ends as [3] and the call returns 5.
        while (size != 0 && this[0] == removed) {
            // The last element moves to the root and is then sifted down. With one element it is
            // written onto itself and then removed, which empties the list.
            this[0] = last()
            removeAt(size - 1)

            val size = this.size
            // attempt to keep node above its children
            var cur = 0

            // Only indices below size / 2 have a left child, so the sift stops there.
            val sizeHalf = size ushr 1
            while (cur < sizeHalf) {
                val element = this[cur]

                // This is 2 * cur + 1, so cur 1 gives left child 3.
                val left = 2 * (cur + 1) - 1
                val leftElem = this[left]

                val right = left + 1
                val rightElem = if (right < size) {
                    val rightElem = this[right]
                    // A right child larger than the left is the only candidate: it swaps if it is
                    // larger than the node, and the sift stops otherwise. When right is not
                    // larger, the left child is compared below.
                    if (rightElem > leftElem) {
                        if (rightElem > element) {
                            this[cur] = rightElem
                            this[right] = element
                            cur = right
                            continue // continue while
                        } else {
                            break // rightElem is not greater than element
                        }
                    } else {
                        // rightElem <= leftElem
                    }
                    rightElem
                } else {
                    // no right elem
                    leftElem
                }
                if (leftElem > element) {
                } else {
                    // break
                    break
                }

                this[cur] = leftElem
                this[left] = element

                cur = left

            }

        }
        return removed
    }

    @Throws(RemoteException::class)
    override fun accept(p1: Any, p2: Any) {
        // The task source is wrapped in a TaskResultCallback and passed to flushLocations on the
        // client's remote service. That call may throw RemoteException.
        val loc = p2 as PaymentTaskSource
        ((p1 as LocationClient).getRemoteService() as LocationService).flushLocations(TaskResultCallback(null, loc))
    }
}
