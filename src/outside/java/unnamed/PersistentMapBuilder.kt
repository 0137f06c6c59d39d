/*
 * Mutable builder over the hash trie behind PersistentHashMap: each edit runs a trie operation
 * with this builder passed in, and a different root coming back replaces hashMap and drops the
 * cached built map. build() returns that cached map while the root is unchanged; otherwise it
 * wraps the current root and size in a new PersistentHashMap and takes a fresh ownership token, so
 * later edits run under a different owner. The keys, values and entries views are new wrappers
 * over this builder on each access.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

/**
 * [Builder][PersistentMap.Builder] of the [persistent hash map][PersistentHashMap].
 */
class PersistentMapBuilder<K, V>(
    map: PersistentHashMap<K, V>,
) : AbstractMutableMap<K, V>(),
    PersistentMap.Builder<K, V> {

    /**
     * Cached result of build(); null once the root has changed since the last build.
     */
    var node: PersistentHashMap<K, V>? = map

    var ownership: MutabilityOwnership = MutabilityOwnership()

    var hashMap: TrieNode<K, V> = map.node

    var modCount: Int = 0

    override var size: Int = map.size

        set(value) {
            field = value
            // Every size assignment bumps modCount, even an unchanged value, as clear does on an
            // already empty map.
            modCount++
        }

    override val keys: MutableSet<K>

        get() = PersistentHashMapBuilderKeys(
            this
        )

    override val values: MutableCollection<V>

        get() = PersistentHashMapBuilderValues(
            this
        )

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>

        get() = PersistentHashMapBuilderEntries(
            this
        )

    var operationResult: V? = null

    override fun build(): PersistentHashMap<K, V> {
        var map = this.node
        if (map == null) {
            map = PersistentHashMap(this.hashMap, this.size)
            this.node = map
            this.ownership = MutabilityOwnership()
        }
        return map
    }

    /**
     * Set new [trie node][TrieNode] with a different reference
     * and nulling the cached map.
     */
    fun setHashMap(value: TrieNode<K, V>) {
        // Compared by reference: an operation that hands back the same root leaves the cached map
        // in place for build() to return.
        if (value !== this.hashMap) {
            this.hashMap = value
            this.node = null
        }
    }

    override fun clear() {
        @Suppress("UNCHECKED_CAST")
        this.setHashMap(TrieNode.EMPTY as TrieNode<K, V>)
        this.size = 0
    }

    /**
     * A null key hashes as 0, the same rule used by get, put and both removes.
     */
    override fun containsKey(key: K): Boolean = this.hashMap.d(
        key?.hashCode() ?: 0,
        0,
        key
    )

    /**
     * Tries are compared directly for the hash-based map and builder, and for ordered ones through
     * each wrapped value; any other Map of equal size is checked entry by entry.
     */
    override fun equals(other: Any?): Boolean {
        return when {

            other === this -> true
            other !is Map<*, *> -> false
            this.size != other.size -> false
            other is PersistentHashMap<*, *> -> this.hashMap.equalsWith(
                other.node
            ) { a, b -> a == b }

            other is PersistentMapBuilder<*, *> -> this.hashMap.equalsWith(
                other.hashMap
            ) { a, b -> a == b }

            other is PersistentOrderedMap<*, *> -> this.hashMap.equalsWith(
                other.hashMap.node
            ) { a, b -> a == b.value }

            other is PersistentOrderedMapBuilder<*, *> -> this.hashMap.equalsWith(
                other.hashMapBuilder.hashMap
            ) { a, b -> a == b.value }

            else -> {

                require(this.size == other.size)

                @Suppress("UNCHECKED_CAST")
                (other as Map<K, V>).all { entry ->
                    MapImplementation.containsEntry(this, entry)
                }
            }
        }
    }

    override fun get(key: K): V? = this.hashMap.h(
        key?.hashCode() ?: 0,
        0,
        key
    )

    override fun put(key: K, value: V): V? {
        // Cleared first so a key that was absent returns null instead of a value left over from an
        // earlier put or remove.
        this.operationResult = null

        return this.apply {
            this.setHashMap(
                this.hashMap.mutablePut(
                    key?.hashCode() ?: 0,
                    key,
                    value,
                    0,
                    this
                )
            )
        }.operationResult
    }

    /**
     * A persistent hash map, or another builder after building it, is merged trie into trie; any
     * other map goes entry by entry through the inherited putAll.
     */
    override fun putAll(from: Map<out K, V>) {
        if (from.isEmpty()) {
            return
        }

        @Suppress("UNCHECKED_CAST")
        val fromPersistentMap = from as? PersistentHashMap<K, V>

        @Suppress("UNCHECKED_CAST")
        val fromPersistentMapBuilder = from as? PersistentMapBuilder<K, V>

        val persistentHashMap = when {
            fromPersistentMap != null -> fromPersistentMap

            fromPersistentMapBuilder != null -> fromPersistentMapBuilder.run {

                this.build()
            }

            else -> null
        }

        when (persistentHashMap) {
            null -> super.putAll(from)

            else -> {

                val intRef = DeltaCounter()
                intRef.count = 0

                val size = this.size

                @Suppress("UNCHECKED_CAST")
                this.setHashMap(
                    this.hashMap
                        .mutablePutAll(
                            persistentHashMap.node as TrieNode<K, V>,
                            0,
                            intRef,
                            this
                        )
                )

                // Shared keys are counted in intRef during the merge and subtracted: size 5,
                // incoming 3 with 1 shared key gives 3 + 5 - 1 = 7.
                val expectedSize = persistentHashMap.size + size - intRef.count

                // Assigned only on change, so merging keys that all exist already leaves modCount
                // alone.
                if (expectedSize != size) {

                    this.size = expectedSize
                }
            }
        }
    }

    override fun remove(key: K): V? {
        this.operationResult = null

        return this.apply {
            // A null root from the trie means the map became empty, and the shared empty node
            // replaces it.
            @Suppress("UNCHECKED_CAST")
            this.setHashMap(
                this.hashMap
                    .mutableRemove(
                        key?.hashCode() ?: 0,
                        key,
                        0,
                        this
                    ) ?: TrieNode.EMPTY as TrieNode<K, V>
            )
        }.operationResult
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = this.size

        @Suppress("UNCHECKED_CAST")
        this.setHashMap(
            this.hashMap
                .mutableRemove(
                    key?.hashCode() ?: 0,
                    key,
                    value,
                    0,
                    this
                ) ?: TrieNode.EMPTY as TrieNode<K, V>
        )

        // Removal is detected by the size changing, since the trie call returns only the new root.
        return oldSize != this.size
    }

    override fun hashCode(): Int = this.entries.hashCode()
}
