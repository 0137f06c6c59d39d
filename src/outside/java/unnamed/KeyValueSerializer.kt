/*
 * Base for serializers of a type R seen as a key and a value: subclasses supply the R.key and
 * R.value extensions to read the pair and create to build R again. serialize writes key then value
 * as elements 0 and 1 of one structure; deserialize accepts them in whatever order the decoder
 * yields, then checks both arrived before calling create.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer

/**
 * Serializer for a key-value pair, with the key at element index 0 and the value at element index 1.
 */
@PublishedApi
internal abstract class KeyValueSerializer<K, V, R>(
    val keySerializer: KSerializer<K>,
    val valueSerializer: KSerializer<V>
) : KSerializer<R> {

    override fun serialize(encoder: ValueEncoder, value: R) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, keySerializer, value.key)
            encodeSerializableElement(descriptor, 1, valueSerializer, value.value)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): R = decoder.beginStructure(descriptor).run {
        // A sentinel rather than null marks "not read yet", so a decoded null key or value is
        // still accepted.
        var key: Any? = Sentinels.sentinel
        var value: Any? = Sentinels.sentinel
        while (true) {
            // -1 signals the end of the structure; any other index than 0 or 1 is rejected.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> key = decodeSerializableElement(descriptor, 0, keySerializer, null)
                1 -> value = decodeSerializableElement(descriptor, 1, valueSerializer, null)
                -1 -> break
                else -> throw SerializationException("Invalid index: $index")
            }
        }
        if (key === Sentinels.sentinel) throw SerializationException("Element 'key' is missing")
        if (value === Sentinels.sentinel) throw SerializationException("Element 'value' is missing")
        create(key as K, value as V).also {
            endStructure(descriptor)
        }
    }

    abstract val R.key: K
    abstract val R.value: V
    abstract fun create(key: K, value: V): R
}
