/*
 * Read-only ordered map whose lookups, size and equality all go through a persistent hash map of
 * wrapped entries. The fields a and b_3 sit alongside it, and the key, value and entry views are
 * built fresh on each access.
 */
package unnamed

import kotlin.collections.AbstractMap

class PersistentOrderedMap<K, V>(
    @kotlin.jvm.JvmField val a: Any?,
    @kotlin.jvm.JvmField val b_3: Any?,
    @kotlin.jvm.JvmField val hashMap: PersistentHashMap<K, MapEntryValue<V>>,
) :
    AbstractMap<K, V>(), ide<K, V> {
    companion object {
        /**
         * One shared EMPTY serves every key and value type through an unchecked cast; it has a and
         * b_3 set to EndMarker.instance and an empty hash map.
         */
        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyOf(): PersistentOrderedMap<K, V> = EMPTY as PersistentOrderedMap<K, V>
        @kotlin.jvm.JvmField
        val EMPTY = PersistentOrderedMap<Nothing, Nothing>(EndMarker.instance, EndMarker.instance, PersistentHashMap.emptyOf())
    }

    override val keys: Set<K> get() = MapKeySet2(this)
    override val values: Collection<V> get() = MapValuesView(this)
    override val entries: Set<Map.Entry<K, V>> get() = MapEntrySetView(this)
    /**
     * Size and lookups ignore a and b_3 and depend only on hashMap.
     */
    override val size: Int get() = hashMap.size
    override fun containsKey(key: K): Boolean = hashMap.containsKey(key)
    /**
     * Stored values are wrappers, so get unwraps .value and returns null for an absent key.
     */
    override operator fun get(key: K) = hashMap[key]?.value
    /**
     * Cheap checks come first (identity, then type, then size). Known persistent types are
     * compared structurally through a_5.g, with a comparator that unwraps this side's values and
     * the other side's only when they are also wrapped; any other map falls back to AbstractMap's
     * entry comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is Map<*, *>)
            return false
        if (size != other.size)
            return false
        return when (other) {
            is PersistentOrderedMap<*, *> -> {
                hashMap.a_5.g(other.hashMap.a_5) { a, b -> a.value == b.value }
            }
            is MapBuilder<*, *> -> {
                hashMap.a_5.g(other.map.hashMap) { a, b -> a.value == b.value }
            }
            is PersistentHashMap<*, *> -> {
                hashMap.a_5.g(other.a_5) { a, b -> a.value == b }
            }
            is PersistentMapBuilder<*, *> -> {
                hashMap.a_5.g(other.hashMap) { a, b -> a.value == b }
            }
            else -> super.equals(other)
        }
    }
}
