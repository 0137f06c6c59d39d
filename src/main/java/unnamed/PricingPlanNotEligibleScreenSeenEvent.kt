/*
 * Declares the pricing-plan-not-eligible-screen-seen analytics event, which sends no properties,
 * and two extension helpers for serializers that work only with the Json format. Each helper
 * checks the runtime type of the encoder or decoder and throws IllegalStateException on any other
 * format.
 */
package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

class PricingPlanNotEligibleScreenSeenEvent : ConfigSection {
    override val name: String
        get() = "pricing-plan-not-eligible-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}

// Fails unless this encoder writes Json.
fun Encoder.ensureJsonEncoder() {
    if (this !is JsonEncoder) {
        throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${this::class}"
        )
    }
}

/**
 * On success it returns the same decoder cast to JsonDecoder, so the caller can read Json elements
 * directly.
 */
fun Decoder.asJsonDecoder(): JsonDecoder =
    this as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${this::class}"
        )
