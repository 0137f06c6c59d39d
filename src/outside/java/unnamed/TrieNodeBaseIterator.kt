package unnamed

import java.util.NoSuchElementException

internal abstract class TrieNodeBaseIterator<K, V, T>(node: TrieNode<K, V>, private val path: Array<BaseMapIterator<K, V, T>>) : Iterator<T> {
    private var index = 0

    var hasNext: Boolean = true
        private set

    init {
        val buffer = node.buffer
        // Each set bitmap bit owns a key slot and a value slot, so 3 set bits give bufferSize 6.
        val bufferSize = node.bitmap.countOneBits() * 2

        path[0].reset(buffer, bufferSize)

        this.index = 0

        advance() // adjusts the iterator to start at a valid state
    }

    final override fun hasNext(): Boolean = hasNext

    override fun next(): T {
        if (!hasNext)
            throw NoSuchElementException()

        val result = path[index].next()
        advance()

        return result
    }

    private fun advance() {
        val leaf = path[index]

        if (leaf.hasNext()) return // index is correct

        // walk from the current level up to the root
        var level = index
        while (level >= 0) {
            // try to find next child to iterate on the current level
            var next = descend(level)

            // Nothing was found at this child, so step past it and retry the next child once.
            if (next == -1 && path[level].index < path[level].buffer.size) {
                // move on to the next child node of this level
                path[level].index += 1

                next = descend(level)
            }

            if (next != -1) {
                index = next

                return // index is correct
            }

            // This level is exhausted, so move the parent past the finished child.
            if (level > 0) {
                path[level - 1].index += 1
            }
            // Clearing the slot stops a later descend from reusing stale entries.
            path[level].reset(TrieNode.EMPTY.buffer, 0)
            level -= 1
        }

        // Every level is exhausted, and hasNext stays false from now on.
        hasNext = false
    }

    private fun descend(fromIndex: Int): Int {
        val leaf = path[fromIndex]

        if (leaf.hasNext()) {
            return fromIndex
        }

        // the buffer entries after the data hold child nodes
        if (leaf.index < leaf.buffer.size) {
            @Suppress("UNCHECKED_CAST")
            val child = leaf.buffer[leaf.index] as TrieNode<K, V>

            // At fromIndex 6 the child goes into path[7], so path needs at least 8 entries.
            if (fromIndex == 6) {
                // nodes below the deepest level have no bitmap, every buffer entry is data
                val leaf1 = path[fromIndex + 1]

                val size = child.buffer.size
                leaf1.reset(child.buffer, size)
            } else {
                val leaf1 = path[fromIndex + 1]

                val buffer = child.buffer
                val bufferSize = child.bitmap.countOneBits() * 2
                leaf1.reset(buffer, bufferSize)
            }

            // This recurses until a level has data or no child, and depth is bounded by path size.
            return descend(fromIndex + 1)
        }

        return -1
    }

}
