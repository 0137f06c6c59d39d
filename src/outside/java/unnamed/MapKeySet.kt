package unnamed

import kotlin.collections.AbstractMutableSet

/**
 * A view of the keys of a [MapBuilder] as a [MutableSet].
 *
 * It supports element removal, but not addition.
 */
class MapKeySet<K, V>(
    private val builder: MapBuilder<K, V>
) : AbstractMutableSet<K>() {
    override val size: Int
        get() = builder.size

    /**
     * Removal through the iterator is delegated to MapKeysIterator.
     */
    override fun iterator(): MutableIterator<K> = MapKeysIterator(builder)

    override fun contains(element: K): Boolean = builder.containsKey(element)

    override fun clear() {
        builder.clear()
    }

    /**
     * A key alone carries no value, so adding is not supported.
     */
    override fun add(element: K): Boolean {throw UnsupportedOperationException()}

    /**
     * Returns true only when the key was present, as MutableSet requires.
     */
    override fun remove(element: K): Boolean {
        if (builder.containsKey(element)) {
            builder.remove(element)
            return true
        }
        return false
    }
}
