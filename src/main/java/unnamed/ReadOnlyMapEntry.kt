/*
 * A map entry whose key and value are fixed once built.
 */
package unnamed

open class ReadOnlyMapEntry<K, V>(
    final override val key: K,
    override val value: V,
) : Map.Entry<K, V> {

    /**
     * Accepts any Map.Entry, so entries compare equal across implementations.
     */
    final override fun equals(other: Any?) =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * Key hash XOR value hash, with null counting as zero, which keeps equal entries at equal
     * hashes.
     */
    final override fun hashCode() = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString() = "$key=$value"
}
