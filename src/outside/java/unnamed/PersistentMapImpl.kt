/*
 * Extends a persistent hash map to hold CompositionLocal keys with StringExpander values. Lookups
 * with any other key or value type return null, false or the default without touching the trie.
 * withEntry returns a new map, or this one when nothing changed. The nested builder edits a copy
 * of the root, and build returns the last built map again while the root is the same node. read
 * hands the lookup to MapDefaults.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal

class PersistentMapImpl
    public constructor(node: Descriptor, size: Int) : PersistentHashMap(node, size), PersistentMap {

        class PersistentMapBuilder(
            override var root: Descriptor,
            override var size: Int,
            override var differentObjects: RememberHelper,
            var result: PersistentMapImpl
        ) : Parent() {

            // Reuses the last built map while the root node is unchanged
            override fun build(): PersistentMapImpl {
                // Compares by identity: if no edit replaced the root since the last build, the
                // earlier map is returned and no new instance is made.
                val built = when (root === result.root) {
                    true -> result
                    false -> {
                        // A new RememberHelper is set each time a new map is built.
                        differentObjects = RememberHelper()
                        PersistentMapImpl(root, size)
                    }
                }
                result = built
                return built
            }

            override fun remove(key: Any?): Any? = when (key is CompositionLocal<*>) {
                true -> super.remove(key)
                else -> null
            }

            override fun containsKey(key: Any?): Boolean = when (key is CompositionLocal<*>) {
                true -> super.containsKey(key)
                else -> false
            }

            /**
             * Unlike the other filters, this one tests the argument for StringExpander.
             */
            override fun containsValue(key: Any?): Boolean = when (key is StringExpander) {
                true -> super.containsValue(key)
                else -> false
            }

            override fun get(key: Any?): Any? = when (key is CompositionLocal<*>) {
                true -> super.get(key)
                else -> null
            }

            override fun getOrDefault(key: Any?, defaultValue: Any?): Any? = when (key is CompositionLocal<*>) {
                // The default must be null or a StringExpander, or the cast throws.
                true -> super.getOrDefault(key, defaultValue as StringExpander?)
                else -> defaultValue
            }
        }

    override fun withEntry(key: CompositionLocal<*>, values: StringExpander): PersistentMapImpl {
        // The trie update starts at shift 0 from the key hash; a null result means the map is
        // unchanged, so this instance is returned.
        val result = root.update(key.hashCode(), 0, key, values)
        // The new size adds sizeDelta, for example a size of 3 with a sizeDelta of 1 gives 4.
        return if (result == null) this else PersistentMapImpl(
            result.node,
            size + result.sizeDelta
        )
    }

    override fun containsKey(key: Any?): Boolean = when (key is CompositionLocal<*>) {
        true -> super.containsKey(key)
        else -> false
    }

    override fun containsValue(value: Any?): Boolean = when (value is StringExpander) {
        true -> super.containsValue(value)
        else -> false
    }

    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? = when (key is CompositionLocal<*>) {
        // As in the builder, a non-null default that is not a StringExpander fails the cast.
        true -> super.getOrDefault(key, defaultValue as StringExpander?)
        else -> defaultValue
    }

    override fun get(key: Any?): Any? = when (key is CompositionLocal<*>) {
        true -> super.get(key)
        else -> null
    }

    companion object {
        /**
         * A shared empty map with the empty root and size 0.
         */
        val EMPTY2: PersistentMapImpl = PersistentMapImpl(Descriptor.EMPTY, 0)
    }

    // The builder starts from this map's root and size, with this map as the last result, so
    // building with no edits returns this same map.
    override fun builder(): PersistentMapBuilder = PersistentMapBuilder(
        root,
        size,
        RememberHelper(),
        this
    )

    override fun <T> read(key: CompositionLocal<T>): T {
        return MapDefaults.readValue(this, key)
    }
}
