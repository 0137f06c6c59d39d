/*
 * Analytics event for the value-prop screen that records whether the answer was agree or disagree.
 * Each call to properties builds a new one-entry map under the key action.
 */
package unnamed

import java.util.LinkedHashMap

class ValuePropScreenSeenEvent(@JvmField val action: ValuePropAnswer) : ConfigSection {
    override val name = "value-prop-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["action"] = AnalyticsParam.ObjectProperty("action", action)
        return map
    }

    sealed class ValuePropAnswer(override val value: String) : AnalyticsValue {
        data object Agree : ValuePropAnswer("agree")

        data object Disagree : ValuePropAnswer("disagree")
    }
}
