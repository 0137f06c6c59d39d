/*
 * Serializes Pair as a two-element class named kotlin.Pair, with first and second described by the
 * key and value serializers.
 */
package unnamed

import kotlinx.serialization.KSerializer

@PublishedApi
internal class PairSerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : KeyValueSerializer<K, V, Pair<K, V>>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }

    override fun getKey(entry: Pair<K, V>): K = entry.first
    override fun getValue(entry: Pair<K, V>): V = entry.second

    /**
     * Rebuilds the pair from the decoded key and value, the reverse of getKey and getValue.
     */
    override fun toResult(key: K, value: V): Pair<K, V> = key to value
}
