/*
 * A base serializer for map-shaped collections that encodes each entry as two consecutive
 * elements, key then value. serialize walks the entries and gives them alternating indices.
 * readElement decodes a key at the given index, requires the value at the next index, and stores
 * the pair in the builder.
 */
package unnamed

import kotlinx.serialization.KSerializer

public abstract class MapSerializer<Key, Value, Collection, Builder : MutableMap<Key, Value>>(
    public val keySerializer: KSerializer<Key>,
    public val valueSerializer: KSerializer<Value>
) : CollectionSerializerBase<Map.Entry<Key, Value>, Collection, Builder>() {

    final override fun serialize(encoder: ValueEncoder, value: Collection) {
        val size = collectionSize(value)
        val s = encoder.beginCollection(descriptor, size)
        val iterator = collectionIterator(value)
        var i = 0
        while (iterator.hasNext()) {
            val (k, v) = iterator.next()
            // Each entry uses two indices, so entries 0, 1 and 2 occupy indices 0-1, 2-3 and 4-5.
            s.encodeElement(descriptor, i++, keySerializer, k)
            s.encodeElement(descriptor, i++, valueSerializer, v)
        }
        s.endStructure(descriptor)
    }

    final override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder) {
        val key = decoder.decodeElement(descriptor, index, keySerializer, null)
        val vIndex = decoder.decodeElementIndex(descriptor)
        // Fails with IllegalArgumentException when the decoder returns any index other than the
        // key's index plus one.
        require(vIndex == index + 1) {
            "Value must follow key in a map, index for key: $index, returned index for value: $vIndex"
        }
        // For a repeated key whose value type is not primitive, the earlier value is passed in as
        // the previous value. Primitive values, and first occurrences, decode from null. A
        // repeated key then replaces its entry.
        val value = if (builder.containsKey(key) && valueSerializer.descriptor.kind !is PrimitiveElementKind) {
            decoder.decodeElement(descriptor, vIndex, valueSerializer, builder.getValue(key))
        } else {
            decoder.decodeElement(descriptor, vIndex, valueSerializer, null)
        }

        builder[key] = value
    }
}
