/*
 * Presents one group, identified by source and index, as keyed data whose children are itself.
 * Iterating it yields a GroupIterator over the same source, index, data source and factory, and
 * data yields an ItemsIterable.
 */
package unnamed

import androidx.compose.runtime.n

/**
 * Group view over [source] whose identity is produced by [factory].
 */
class LazyKeyedItem(
    val source: n,
    val index: Int,
    val dataSource: TagTree,
    val factory: RetryingFactory
) : KeyedData, Iterable<KeyedData> {

    override val data: Iterable<Any?>
        get() = ItemsIterable(source, index, dataSource)

    /**
     * Every instance has key 0, so the key does not tell two items apart.
     */
    override val key: Any = 0

    override fun iterator(): Iterator<KeyedData> = GroupIterator(
        source, index, dataSource, factory
    )

    override val children: Iterable<KeyedData> = this

    /**
     * dataSource is left out of equality and hashCode, so items that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is LazyKeyedItem &&
            other.index == index &&
            other.source == source &&
            other.factory == factory

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }

    override val nextPageKey: Any?
        get() = null

    /**
     * Computed anew by factory.create on every read.
     */
    override val previousPageKey: Any
        get() = factory.create(source)

    override val label: String?
        get() = null
}
