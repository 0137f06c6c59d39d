/*
 * Analytics event named value-prop-screen-continue-tapped whose only property is the chosen
 * action, agree or disagree.
 */
package unnamed

class ValuePropContinueEvent(val action: ValuePropAction) : ConfigSection {
    override val name: String = "value-prop-screen-continue-tapped"

    /**
     * The map holds one entry, key "action" mapped to an ObjectProperty wrapping the action.
     */
    override fun properties(): Map<String, AnalyticsParam> = linkedMapOf<String, AnalyticsParam>().apply {
        put("action", AnalyticsParam.ObjectProperty("action", action))
    }

    sealed class ValuePropAction(override val value: String) : AnalyticsValue {
        class Agree : ValuePropAction("agree") {
            companion object {
                val AGREE = Agree()
            }

            /**
             * Every Agree instance equals every other and shares one fixed hash code, so a new
             * Agree() equals AGREE; Disagree below behaves the same way.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Agree) return false
                return true
            }

            override fun hashCode(): Int = 2144415710

            override fun toString(): String = "Agree"
        }

        class Disagree : ValuePropAction("disagree") {
            companion object {
                val DISAGREE = Disagree()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Disagree) return false
                return true
            }

            override fun hashCode(): Int = -616532884

            override fun toString(): String = "Disagree"
        }
    }
}
