package unnamed

/**
 * Maps one property to a formatted key and a plain value; only the source value of
 * "application-name" escapes the alternate formatting.
 */
fun toEventPair(eventProperty: EventProperty, eventNameTransformer: EventNameTransformer): Pair<String, Any?> =
    when (eventProperty) {
        is EventProperty.StringAttributeValue -> eventNameTransformer.format(eventProperty.property) to eventProperty.value
        is EventProperty.SourceAttributeValue -> (
            if (eventProperty.property == "application-name") {
                // The "application-name" value is passed on as it is.
                eventNameTransformer.format(eventProperty.property) to eventProperty.value.value
            } else {
                // Every other source value goes through formatAlternate rather than format.
                eventNameTransformer.format(eventProperty.property) to eventNameTransformer.formatAlternate(eventProperty.value.value)
            }
        )
        is EventProperty.BooleanAttributeValue -> eventNameTransformer.format(eventProperty.property) to eventProperty.value
        is EventProperty.DoubleProperty -> eventNameTransformer.format(eventProperty.property) to eventProperty.value
        is EventProperty.LongProperty -> eventNameTransformer.format(eventProperty.property) to eventProperty.value
        is EventProperty.NestedProperties -> eventNameTransformer.format(eventProperty.property) to eventProperty.values.associate {
            // Nested entries keep their raw key unformatted, and only one level of nesting is
            // supported; a nested property inside a nested property throws.
            it.key to when (it) {
                is EventProperty.BooleanAttributeValue -> it.value
                is EventProperty.DoubleProperty -> it.value
                is EventProperty.LongProperty -> it.value
                is EventProperty.NestedProperties -> throw NotImplementedError("Not supported")
                is EventProperty.StringAttributeValue -> it.value
                is EventProperty.SourceAttributeValue -> it.value.value
            }
        }
    }
