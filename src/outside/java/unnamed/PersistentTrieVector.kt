/*
 * Holds an immutable list of over 32 elements as a trie of 32-slot nodes plus a tail leaf; reads
 * descend 5 index bits per level, and iteration is handed to TrieVectorIterator.
 */
package unnamed

class PersistentTrieVector<E>(
    // trie nodes holding the elements before the tail
    @JvmField val root: Array<Any?>,
    // the last leaf, holding the elements from the final 32-aligned index on
    @JvmField val tail: Array<Any?>,
    override val size: Int,
    @JvmField val shift: Int
) : PersistentListBase<E>() {

    init {
        // Sizes of 32 or fewer are rejected, so the trie always holds at least 32 elements.
        if (this.size <= 32) {
            val message = "Trie-based persistent vector should have at least 33 elements, got " + this.size
            throw IllegalArgumentException(message.toString())
        }
        this.size
        this.size
        this.tail.size.coerceAtMost(32)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, this.size)
        var buffer: Array<Any?>
        // size - 1 with its low five bits cleared is the tail's first index; e.g. size 70 gives
        // 64, so 64 to 69 read the tail and 0 to 63 walk the trie.
        if ((this.size - 1 and 0x1f.inv()) <= index) {
            buffer = this.tail
        } else {
            buffer = this.root
            var j = this.shift
            while (j > 0) {
                buffer = buffer[TrieIndex.indexSegment(index, j)] as Array<Any?>
                j -= 5
            }
        }
        // The low five bits pick the slot inside the 32-slot leaf.
        return buffer[index and 0x1F] as E
    }

    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, this.size)
        return TrieVectorIterator(this.root, this.tail, index, this.size, this.shift / 5 + 1)
    }
}
