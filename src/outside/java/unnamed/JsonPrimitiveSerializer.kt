/*
 * Serializes JSON primitive nodes. Writing passes a null value to the null serializer and any
 * other value to the literal serializer. Reading decodes the whole element and accepts it only if
 * it is a primitive.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.squareup.moshi.internal.Util

@PublishedApi
internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitiveNode> {
    override val descriptor: SerialDescriptor = DescriptorBuilder.build(
        "kotlinx.serialization.json.JsonPrimitive",
        ParkingState2.Dismissed.instance,
        emptyArray<SerialDescriptor>(),
        ResetErrorAction(1)
    )

    override fun serialize(encoder: Encoder, value: JsonPrimitiveNode) {
        JsonEncoder(encoder)
        // Any non-null primitive must be an HtmlText, or the cast below throws ClassCastException.
        if (value is JsonNullValue) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNullValue)
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as HtmlText)
        }
    }

    override fun deserialize(decoder: Decoder): JsonPrimitiveNode {
        val element = JsonDecoder(decoder).decodeElement()
        // Other element kinds fail with a decoding error at position -1 that names the element's
        // class and text.
        if (element !is JsonPrimitiveNode) throw Util.decodingError(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }
}
