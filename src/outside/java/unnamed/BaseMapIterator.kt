/*
 * Shared iterator state; hasNext holds while index is below size.
 */
package unnamed

abstract class BaseMapIterator<K, V, T> : Iterator<T> {
    var size: Int = 0
    var index: Int = 0
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer

    final override fun hasNext(): Boolean = this.index < this.size
}
