package unnamed

class PricingPlanNotEligibleScreenSeenEvent : AnalyticsEvent {
    /**
     * Fixed event name with an empty payload, so each event is just a named marker.
     */
    override val name: String
        get() = "pricing-plan-not-eligible-screen-seen"

    override val payload: Map<String, Any>
        get() = emptyMap()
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
 * Unlike ensureJsonEncoder, this returns the decoder already cast, so callers can use the
 * Json-only API.
 */
fun Decoder.asJsonDecoder(): JsonDecoder =
    this as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${this::class}"
        )
