/*
 * Read-only collection over a BackingMap's values. Size, membership and iteration each delegate to
 * the map on every call, so the view follows its current contents.
 */
package unnamed

import kotlin.collections.AbstractCollection

class MapValuesView<K, V>(@JvmField val map: BackingMap<K, V>) : AbstractCollection<V>() {

    override fun contains(element: V): Boolean = map.containsValue(element)

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<V> = MapValuesIterator(map)
}
