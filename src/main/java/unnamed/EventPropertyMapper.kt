/*
 * Turns an analytics parameter into a key and value pair, with the key run through the given name
 * transformer and the value unwrapped by type.
 */
package unnamed

fun toEventPair(eventProperty: AnalyticsParam, eventNameTransformer: EventNameTransformer): Pair<String, Any?> =
    when (eventProperty) {
        is AnalyticsParam.StringProperty -> eventNameTransformer.format(eventProperty.key) to eventProperty.value
        is AnalyticsParam.ObjectProperty -> (
            if (eventProperty.key == "application-name") {
                // The "application-name" value is passed on as it is.
                eventNameTransformer.format(eventProperty.key) to eventProperty.value?.value
            } else {
                // Other object values are unwrapped and then passed through formatAlternate; a
                // null object gives formatAlternate a null.
                eventNameTransformer.format(eventProperty.key) to eventNameTransformer.formatAlternate(eventProperty.value?.value)
            }
        )
        is AnalyticsParam.AnalyticsBooleanProperty -> eventNameTransformer.format(eventProperty.key) to eventProperty.value
        is AnalyticsParam.DoubleProperty -> eventNameTransformer.format(eventProperty.key) to eventProperty.value
        is AnalyticsParam.LongProperty -> eventNameTransformer.format(eventProperty.key) to eventProperty.value
        is AnalyticsParam.ListEventProperty -> eventNameTransformer.format(eventProperty.key) to eventProperty.value.associate {
            // Nested entries keep their raw keys and unwrapped values, with no transformer
            // applied; a later duplicate key overwrites an earlier one, and a nested list throws
            // NotImplementedError.
            it.key to when (it) {
                is AnalyticsParam.AnalyticsBooleanProperty -> it.value
                is AnalyticsParam.DoubleProperty -> it.value
                is AnalyticsParam.LongProperty -> it.value
                is AnalyticsParam.ListEventProperty -> throw NotImplementedError("Not supported")
                is AnalyticsParam.StringProperty -> it.value
                is AnalyticsParam.ObjectProperty -> it.value?.value
            }
        }
    }
