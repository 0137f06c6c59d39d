/*
 * Defines the analytics event named phone-validation-results-evaluated, whose only property is the
 * result string under the key "result".
 */
package unnamed


class PhoneValidationResultsEvaluatedEvent( val result: String ) : ConfigSection {
    override val name: String = "phone-validation-results-evaluated"

    override fun properties(): Map<String, AnalyticsParam> = buildMap { put("result", AnalyticsParam.StringProperty("result", result)) }

}
