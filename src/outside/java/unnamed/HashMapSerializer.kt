/*
 * Serializes HashMap values by giving the MapSerializer base the key and value serializers, a
 * descriptor named kotlin.collections.HashMap built from their descriptors, and the
 * HashMap-specific builder hooks it calls.
 */
package unnamed

import kotlinx.serialization.KSerializer

@PublishedApi
internal class HashMapSerializer<K, V>(
    kSerializer: KSerializer<K>,
    vSerializer: KSerializer<V>
) :
    MapSerializer<K, V, HashMap<K, V>>(
        kSerializer,
        vSerializer
    ) {
    override val descriptor: SerialDescriptor =
        MapDescriptor("kotlin.collections.HashMap", kSerializer.descriptor, vSerializer.descriptor)

    public override fun createEmptyMap(): HashMap<K, V> = HashMap<K, V>()
    public override fun builderSize(builder: HashMap<K, V>): Int = builder.size * 2
    public override fun entryIterator(builder: Map<K, V>): Iterator<Map.Entry<K, V>> = builder.entries.iterator()
    public override fun mapSize(builder: Map<K, V>): Int = builder.size
    /**
     * Copies the incoming map, so filling the builder leaves the caller's map unchanged. toResult
     * then returns the builder itself without making another copy.
     */
    public override fun toBuilder(map: HashMap<K, V>): HashMap<K, V> = HashMap(map)
    public override fun toResult(builder: HashMap<K, V>): HashMap<K, V> = builder
}
