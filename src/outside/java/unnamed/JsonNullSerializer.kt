/*
 * Writes and reads only the JSON null literal for JsonNullValue. Each direction first requires a
 * JSON-specific encoder or decoder. Deserialize throws JsonDecodingException if the next token is
 * not null, and only then consumes the null. The descriptor uses the name
 * kotlinx.serialization.json.JsonNull.
 */
package unnamed

import kotlin.PublishedApi

import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.KSerializer

/**
 * Serializes [JsonNullValue] as JSON `null`.
 */
@PublishedApi
internal object JsonNullSerializer : KSerializer<JsonNullValue> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonNull",
        SingletonBase.SecondSingleton
    ) {}

    override fun serialize(encoder: ValueEncoder, value: JsonNullValue) {
        PricingPlanNotEligibleScreenSeenEvent.requireJsonEncoder(encoder)
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): JsonNullValue {
        PricingPlanNotEligibleScreenSeenEvent.requireJsonDecoder(decoder)
        if (decoder.isNotNull()) {
            throw JsonDecodingException("Expected 'null' literal", 0)
        }
        decoder.decodeNull()
        return JsonNullValue
    }
}
