/*
 * Stores nodes in a growable array kept in min-heap order. Each node records its heap and its
 * current index, which lets removeAt target it directly. add appends the node and sifts it up.
 * removeAt fills the hole with the last element and sifts in whichever direction restores order.
 * swap keeps each node's stored index matched to its slot.
 */
package unnamed

import kotlinx.atomicfu.atomic

/**
 * Binary min-heap.
 *
 * It is an array of elements that is interpreted as a tree:
 * the children of the element at index i are at 2 * i + 1 and 2 * i + 2.
 */
open class BinaryHeap<T> where T : HeapNode, T : Comparable<T> {
    private val _size = atomic(0)
    var elements: Array<T?>? = null
        private set

    @PublishedApi
    internal fun add(node: T) {
        node.setHeap(this)
        @Suppress("UNCHECKED_CAST")
        val elements = elements ?: (arrayOfNulls<HeapNode>(4) as Array<T?>).also { this.elements = it }
        // Capacity doubles when full: with four elements in a length-4 array, the fifth add copies
        // to length 8 and then stores at index 4.
        val size = when {
            _size.value >= elements.size -> elements.copyOf(_size.value * 2).also { this.elements = it }
            else -> elements
        }
        val i = _size.value
        _size.value = i + 1
        size[i] = node
        node.setIndex(i)
        siftUp(i)
    }

    @PublishedApi
    internal fun removeAt(index: Int): T {
        val elements = elements!!
        _size.value = _size.value - 1
        if (index < _size.value) {
            swap(index, _size.value)
            // The element moved into index may be smaller than its parent, so it swaps up and
            // sifts from the parent slot, or larger than a child, so it sifts down. Removing index
            // 3 compares it with parent 1.
            val j = (index - 1) / 2
            if (index > 0 && elements[index]!! < elements[j]!!) {
                swap(index, j)
                siftUp(j)
            } else siftDown(index)
        }
        // The removed node now sits in the old last slot; it is detached and that slot is cleared.
        return (elements[_size.value]!!).apply {
            setHeap(null)
            setIndex(-1)
            elements[_size.value] = null
        }
    }

    fun siftUp(startIndex: Int) {
        val elements = elements!!
        var k = startIndex
        while (k > 0) {
            val j = (k - 1) / 2
            if (elements[j]!! <= elements[k]!!) break
            swap(k, j)
            k = j
        }
    }

    private fun siftDown(startIndex: Int) {
        val elements = elements!!
        val size = _size.value
        var k = startIndex
        while (true) {
            var j = 2 * k + 1
            if (j >= size) break
            if (j + 1 < size && (elements[j + 1]!! < elements[j]!!)) j++
            if (elements[k]!! <= elements[j]!!) break
            swap(k, j)
            k = j
        }
    }

    fun swap(left: Int, right: Int) {
        val elements = elements!!
        val rightNode = elements[right]!!
        val leftNode = elements[left]!!
        elements[left] = rightNode
        elements[right] = leftNode
        rightNode.setIndex(left)
        leftNode.setIndex(right)
    }
}
