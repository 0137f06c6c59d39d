package unnamed

import unnamed.AttributeValue.StringAttributeValue

/**
 * The result string is sent unchanged as the only attribute.
 */
class PhoneValidationResultsEvaluatedEvent( val result: String ) : AnalyticsEvent2 {
    override val name: String = "phone-validation-results-evaluated"

    override fun attributes(): Map<String, AttributeValue> = buildMap { put("result", StringAttributeValue("result", result)) }

}
