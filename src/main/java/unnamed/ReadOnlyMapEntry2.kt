/*
 * Equality and hash follow the Map.Entry contract, so an instance equals any Map.Entry with equal
 * key and value, whatever its class.
 */
package unnamed

/**
 * A key-value entry that is read-only and cannot be modified.
 */
open class ReadOnlyMapEntry2<out K, out V>(
    final override val key: K,
    open override val value: V
) : Map.Entry<K, V> {
    final override fun equals(other: Any?): Boolean {
        val otherEntry = other as? Map.Entry<*, *> ?: return false
        return otherEntry.key == key && otherEntry.value == value
    }

    /**
     * XOR of both hashes, using 0 for null; for example, key hash 5 and value hash 3 give 6.
     */
    final override fun hashCode(): Int =
        (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
