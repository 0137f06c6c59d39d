/*
 * Serializes maps and decodes them into LinkedHashMap by giving MapSerializer its map-building
 * hooks, using the supplied key and value serializers. Decoding fills an empty or copied
 * LinkedHashMap and returns that same map as the result.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.serialization.KSerializer

@PublishedApi
internal class LinkedHashMapSerializer<K, V>(
    kSerializer: KSerializer<K>,
    vSerializer: KSerializer<V>
) : MapSerializer<K, V, Map<K, V>, LinkedHashMap<K, V>>(kSerializer, vSerializer) {

    override val descriptor: SerialDescriptor =
        MapClassDescriptor("kotlin.collections.LinkedHashMap", kSerializer.descriptor, vSerializer.descriptor)

    override fun createEmptyBuilder() = LinkedHashMap<K, V>()
    /**
     * Reports twice the entry count, so a map of 3 entries gives 6.
     */
    override fun LinkedHashMap<K, V>.builderSize() = size * 2
    override fun Map<K, V>.toBuilder(): LinkedHashMap<K, V> = LinkedHashMap(this)
    override fun Map<K, V>.entryIterator(): Iterator<Map.Entry<K, V>> = this.entries.iterator()
    override fun Map<K, V>.entriesSize(): Int = size
    override fun LinkedHashMap<K, V>.toResult(): LinkedHashMap<K, V> = this
}
