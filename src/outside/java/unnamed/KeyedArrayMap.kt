/*
 * Mutable iterator over a hash-trie-backed map. next() records the last returned key so remove()
 * can delete it through the map. When more elements remain, remove() then rebuilds the iterator's
 * node path from the root to the element it was pointing at. A snapshot of the map's modCount lets
 * next() detect changes made outside this iterator.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class KeyedArrayMap<K, V, T>(
    val map: KeyedMapKey<K, V>,
    nodes: Array<HashMapIterator<K, V, T>>
) : KeyedMapBase<K, V, T>(map.root, nodes), MutableIterator<T> {

    var key: K? = null
    var canRemove = false
    var expectedModCount = map.modCount

    @Suppress("UNCHECKED_CAST")
    override fun remove() {
        // remove() is allowed only once after each next().
        if (!canRemove) throw IllegalStateException()
        // The upcoming element is captured before removal, because removing an entry can
        // restructure the trie and invalidate the current node path.
        if (hasNext) {
            val current = nodeArray[index]
            val element = current.buffer[current.index]
            map.remove(key as K)
            removeFromNode(element?.hashCode() ?: 0, map.root, element as K, 0)
        } else {
            map.remove(key as K)
        }
        key = null
        canRemove = false
        expectedModCount = map.modCount
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        // Fails fast if the map changed since the last snapshot, which next() compares against but
        // never updates.
        if (map.modCount != expectedModCount) throw ConcurrentModificationException()
        if (!hasNext) throw NoSuchElementException()
        val current = nodeArray[index]
        key = current.buffer[current.index] as K
        canRemove = true
        return super.next()
    }

    fun removeFromNode(
        hash: Int,
        node: Descriptor<*, *>,
        element: K,
        shift: Int
    ) {
        // Each trie level consumes 5 hash bits. At level 7, 35 exceeds 30, so the 32-bit hash is
        // exhausted and only collision nodes remain.
        val localShift = 5 * shift

        if (localShift > 30) { // hash bits exhausted, doing linear search in collision node
            val collisionNode = nodeArray[shift]
            val buffer = node.buffer
            collisionNode.pairs(buffer.size, buffer, 0)

            // Advance pair by pair until the iterator points at the element.
            while (nodeArray[shift].let { it.buffer[it.index] } != element) {
                // The buffer alternates keys and values, so a step of 2 moves to the next key.
                nodeArray[shift].index += 2
            }
            index = shift
            return
        }

        val nodeMap = 1 shl HashCodes.indexSegment(hash, localShift)

        // The element sits directly in this node: point this level at its key and stop descending.
        if (node.hasEntryAt(nodeMap)) {
            // Element found in this node
            val keyIndex = node.entryKeyIndex(nodeMap)
            // Data entries occupy the first bitCount(dataMap) * 2 buffer slots, one key and one
            // value each.
            nodeArray[shift].pairs(Integer.bitCount(node.dataMap) * 2, node.buffer, keyIndex)
            index = shift
            return
        }

        // Descend into the child node that holds the element.
        val nodeIndex = node.nodeIndex(nodeMap)
        val child = node.nodeAt(nodeIndex)
        nodeArray[shift].pairs(Integer.bitCount(node.dataMap) * 2, node.buffer, nodeIndex)
        removeFromNode(hash, child, element, shift + 1)
    }
}
