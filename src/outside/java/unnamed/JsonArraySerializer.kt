/*
 * Serializes a JSON array node as a list of JSON elements, and on decoding wraps the decoded list
 * back into a node.
 */
package unnamed

/**
 * Serializer of [JsonArrayNode].
 */
@PublishedApi
internal object JsonArraySerializer : KSerializer<JsonArrayNode> {
    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun serialize(encoder: Encoder, value: JsonArrayNode) {
        verify(encoder)
        ListSerializer(JsonElementSerializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonArrayNode {
        verify(decoder)
        return JsonArrayNode(ListSerializer(JsonElementSerializer).deserialize(decoder))
    }

    /**
     * Reuses the list descriptor in full except for the serial name, which it overrides.
     */
    object JsonArrayDescriptor : SerialDescriptor by ListSerializer(JsonElementSerializer).descriptor {
        override val serialName: String = "kotlinx.serialization.json.JsonArray"
    }
}
