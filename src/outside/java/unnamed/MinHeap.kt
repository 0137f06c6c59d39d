/*
 * Binary min-heap ordered by node key and stored 1-based in nodes: the root sits at slot 1, each
 * parent sits at index/2, and size is the slot of the last element. Every node records its own
 * slot in index, where -1 means it is not in the heap, so remove can reach it without a search.
 * remove fills the gap with the last element, then moves it down in place or up through siftUp, as
 * its key requires.
 */
package unnamed

class MinHeap {
    lateinit var nodes: Array<HeapNode?>

    @JvmField
    var size: Int = 0

    fun siftUp(start: Int, node: HeapNode) {
        var index = start
        while (index shr 1 != 0) {
            val parent = nodes[index shr 1]!!

            // Stops as soon as node.key is not below parent.key; keys are compared by the sign of
            // their difference.
            if (0L.compareTo(node.key - parent.key) <= 0) break

            parent.index = index
            nodes[index] = parent
            index = index shr 1
        }
        nodes[index] = node
        node.index = index
    }

    fun remove(node: HeapNode) {
        var index = node.index
        require(index != -1)

        val lastPos = size
        val last = nodes[lastPos]!!
        node.index = -1
        nodes[lastPos] = null
        size = lastPos - 1
        if (node === last) return

        // Example: with keys [1,5,3,7] in slots 1 to 4, removing 1 takes 7 as last and shrinks
        // size to 3. Since 7 is greater than 1 it sifts down: 3 moves up to slot 1, and 7 settles
        // in slot 3.
        when (0L.compareTo(last.key - node.key)) {
            0 -> {
                nodes[index] = last
                last.index = index
            }
            -1 -> {
                while (true) {
                    val left = index shl 1
                    val right = left + 1
                    val smallest: HeapNode

                    if (right <= size) {
                        val leftNode = nodes[left]!!
                        val rightNode = nodes[right]!!
                        // On equal keys the right child is chosen.
                        smallest = if (0L.compareTo(rightNode.key - leftNode.key) >= 0) rightNode else leftNode
                    } else if (left <= size) {
                        smallest = nodes[left]!!
                    } else {
                        break
                    }

                    if (0L.compareTo(smallest.key - last.key) <= 0) break

                    val top = smallest.index
                    smallest.index = index
                    nodes[index] = smallest
                    index = top
                }
                nodes[index] = last
                last.index = index
            }
            else -> {
                siftUp(index, last)
            }
        }
    }
}
