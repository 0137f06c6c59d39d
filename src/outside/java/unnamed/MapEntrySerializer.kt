/*
 * Serializes a Map.Entry as a two-element structure, key first and then value, on top of
 * KeyValueSerializer. The base class receives both element serializers, and this class adds the
 * descriptor and the accessors that read key and value from an entry. On decode it wraps the two
 * values in a MapEntry.
 */
package unnamed

import kotlinx.serialization.KSerializer

@PublishedApi
internal class MapEntrySerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) :
    KeyValueSerializer<K, V>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlin.collections.Map.Entry",
        StructureKind.c,
        arrayOf<SerialDescriptor>(),
        {
            // (key: Key, value: Value)
            element("key", keySerializer.descriptor)
            element("value", valueSerializer.descriptor)
        })

    override fun keyOf(entry: Any): Any? = (entry as Map.Entry<*, *>).key
    override fun valueOf(entry: Any): Any? = (entry as Map.Entry<*, *>).value
    override fun createEntry(k: Any?, v: Any?): Any = MapEntry(k as K, v as V)

    class MapEntry<K, V>(
        override val key: K,
        override val value: V
    ) : Map.Entry<K, V> {
        override fun equals(other: Any?): Boolean =
            other is MapEntry<*, *> && key == other.key && value == other.value
        // The key hash is multiplied by 31 and the value hash added, with null counted as 0, so
        // key 1 and value 2 give 33.
        override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
        override fun toString(): String = "MapEntry(key=$key, value=$value)"
    }
}
