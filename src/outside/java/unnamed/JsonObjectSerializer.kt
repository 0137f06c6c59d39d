/*
 * Serializes JsonObjectNode as a map from String keys to JSON nodes, and only with JSON encoders
 * and decoders. Its descriptor defers to the map descriptor for kind, element count and
 * per-element data, but reports its own serial name. Each serialize or deserialize call builds its
 * own map serializer.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal object JsonObjectSerializer : KSerializer<JsonObjectNode> {
    val DESCRIPTOR: SerialDescriptor = JsonObjectDescriptor

    object JsonObjectDescriptor : SerialDescriptor {
        /**
         * Reported instead of the delegate map descriptor's name, so the type is identified by
         * this name.
         */
        private val SERIAL_NAME: String = "kotlinx.serialization.json.JsonObject"
        private val delegate: SerialDescriptor = MapSerializer(String.serializer(), JsonNodeSerializer).descriptor
        override val isInline: Boolean get() = delegate.isInline
        override val isNullable: Boolean get() = delegate.isNullable
        override val kind: SerialKind get() = delegate.kind
        override val serialName: String get() = SERIAL_NAME
        override val elementsCount: Int get() = delegate.elementsCount
        override val annotations: List<Annotation> get() = delegate.annotations

        /**
         * Element names are their indexes as strings, not the delegate's names, while
         * getElementIndex still defers to the delegate.
         */
        override fun getElementName(index: Int): String = index.toString()

        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

        override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)

        override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)

        override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)
    }
    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: ValueEncoder, value: JsonObjectNode) {
        // Rejects non-JSON encoders before writing; value is then written directly as the
        // String-to-node map.
        encoder.requireJsonEncoder()
        MapSerializer(String.serializer(), JsonNodeSerializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonObjectNode {
        decoder.requireJsonDecoder()
        // Decodes the raw map first, then wraps it in a new JsonObjectNode.
        val data = MapSerializer(String.serializer(), JsonNodeSerializer).deserialize(decoder)
        return JsonObjectNode(data)
    }
}
