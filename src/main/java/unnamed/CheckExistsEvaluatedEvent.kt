/*
 * Describes the check-exists-evaluated analytics event, carrying an evaluation outcome and a text
 * message as its two parameters.
 */
package unnamed

class CheckExistsEvaluatedEvent(val result: ResultValue, val message: String) : ConfigSection {
    override val name: String get() = "check-exists-evaluated"

    override fun properties(): Map<String, AnalyticsParam> {
        // A LinkedHashMap keeps the keys in insertion order, so result comes before message.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["result"] = AnalyticsParam.ObjectProperty("result", result)
        map["message"] = AnalyticsParam.StringProperty("message", message)
        return map
    }

    sealed class ResultValue(override val value: String) : AnalyticsValue {
        data object Success : ResultValue("success")
        data object Failure : ResultValue("failure")
    }
}
