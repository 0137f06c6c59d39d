/*
 * Mutable builder for an insertion-ordered persistent map. Each value sits in a hash map builder,
 * wrapped in a MapEntryValue that also holds the previous and next keys. These links form a doubly
 * linked chain from firstKey to lastKey, with ErrorEvent marking both ends. build returns the
 * cached persistentMap while nothing has changed since the last build. Every real mutation nulls
 * that cache, so the next build assembles a new PersistentOrderedMap.
 */
package unnamed

internal class MapBuilder<K, V>(map: PersistentOrderedMap<K, V>) : AbstractMutableMap<K, V>(), ImmutableMap2.Builder<K, V> {
    /**
     * Cached result of build; null after any change.
     */
    var persistentMap: PersistentOrderedMap<K, V>? = map
    var firstKey: Any? = map.root
    var lastKey: Any? = map.ownership
    val hashMapBacking: PersistentMapBuilder<K, MapEntryValue<V>> = map.hashMap.builder()

    override fun build(): ImmutableMap2<K, V> {
        val persistentMap = persistentMap
        val hashMapBacking = hashMapBacking
        if (persistentMap != null) {
            return persistentMap
        }
        return PersistentOrderedMap(
            firstKey,
            lastKey,
            hashMapBacking.build(),
        )
            .also { this.persistentMap = it }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapEntrySetView2(this)

    override val keys: MutableSet<K>
        get() = MapKeySet(this)

    override val size: Int
        get() = hashMapBacking.size

    override fun get(key: K): V? = hashMapBacking[key]?.value

    override fun containsKey(key: K): Boolean = hashMapBacking.containsKey(key)

    override fun put(key: K, value: V): V? {
        val hashMapBacking = hashMapBacking
        hashMapBacking[key]?.let { entry ->
            val oldValue = entry.value
            // Putting the identical value object again returns early and keeps the cache.
            if (oldValue === value) return value
            persistentMap = null
            // An existing key keeps its place in the order; only its value changes.
            hashMapBacking[key] = MapEntryValue(value, entry.previous, entry.next)
            return oldValue
        }
        persistentMap = null
        // ErrorEvent marks both ends of the key chain
        if (isEmpty()) {
            firstKey = key
            lastKey = key
            hashMapBacking[key] = MapEntryValue(value, ErrorEvent, ErrorEvent)
            return null
        }
        // Append: the old last entry's next becomes key and the new entry points back to it, so
        // putting a then b gives a.next = b, b.previous = a and lastKey = b.
        val oldLast = lastKey
        val oldLastEntry = hashMapBacking[oldLast as K]!!
        hashMapBacking[oldLast] = MapEntryValue(oldLastEntry.value, oldLastEntry.previous, key)
        hashMapBacking[key] = MapEntryValue(value, oldLast, ErrorEvent)
        lastKey = key
        return null
    }

    override fun remove(key: K): V? {
        val hashMapBacking = hashMapBacking
        return hashMapBacking.remove(key)?.let { entry ->
            val nextKey = entry.next
            val previousKey = entry.previous
            persistentMap = null
            // Unlink: removing b from a↔b↔c sets a.next = c and c.previous = a; removing an end
            // moves firstKey or lastKey instead.
            if (previousKey !== ErrorEvent) {
                val localPrevious = hashMapBacking[previousKey as K]!!
                hashMapBacking[previousKey] = MapEntryValue(localPrevious.value, localPrevious.previous, nextKey)
            } else {
                firstKey = nextKey
            }
            if (nextKey !== ErrorEvent) {
                val localNext = hashMapBacking[nextKey as K]!!
                hashMapBacking[nextKey] = MapEntryValue(localNext.value, previousKey, localNext.next)
            } else {
                lastKey = previousKey
            }
            entry.value
        }
    }

    override fun remove(key: K, value: V): Boolean {
        val hashMapBacking = hashMapBacking
        return hashMapBacking[key]?.let { entry ->
            if (entry.value != value) return false
            remove(key)
            return true
        } ?: false
    }

    override fun clear() {
        val hashMapBacking = hashMapBacking
        // Clearing an empty builder keeps the cached map, since nothing changed.
        if (hashMapBacking.isNotEmpty()) {
            persistentMap = null
        }
        hashMapBacking.clear()
        firstKey = ErrorEvent
        lastKey = ErrorEvent
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is Map<*, *> && run {
            val otherSize = other.size
            val thisSize = size
            // Known map types compare their hash trie nodes directly, using the comparison that
            // matches what each side stores: entry wrappers or plain values.
            otherSize == thisSize && when (other) {
                is PersistentOrderedMap<*, *> -> {
                    hashMapBacking.node.equalsWith(other.hashMap.node, comparison = EntryValueEquality)
                }

                is MapBuilder<*, *> -> {
                    hashMapBacking.node.equalsWith(other.hashMapBacking.node, comparison = EntryPairValueEquality)
                }

                is MapNode<*, *> -> {
                    hashMapBacking.node.equalsWith(other.node, comparison = KeyValueEquality)
                }

                is PersistentMapBuilder<*, *> -> {
                    hashMapBacking.node.equalsWith(other.node, comparison = ValueEquality)
                }


                else -> {
                    require(size == other.size)
                    if (other.isEmpty()) return@run true
                    // For other maps, every entry must be found here with an equal value; since
                    // the sizes already match, this covers both directions.
                    other.entries.all { containsEntry(it as Map.Entry<K, V>) }
                }
            }
        }
    }

    override val values: MutableCollection<V>
        get() = MapValuesCollection2(this)

    override fun hashCode(): Int = entries.hashCode()
}
