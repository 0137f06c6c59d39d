/*
 * Describes an analytics event by a fixed name and a property map built fresh on each properties()
 * call. The map always holds the flow version and adds a "from" entry only when a source was
 * given. FlowVersion gives the value type for that property through two subclasses, each with a
 * predefined instance.
 */
package unnamed

class CorporateContactRequestScreenSeenEvent(
    private val source: String?,
    private val flowVersion: FlowVersion,
) : ConfigSection {
    override val name: String = "corporate-contact-request-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        // With a null source no "from" key is added, so the map then has only the flow-version
        // entry.
        source?.let { AnalyticsHelper.putEntry("from", it, this, "from") }
        put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion))
    }

    sealed class FlowVersion(override val value: String) : AnalyticsValue {
        class UnknownFlowVersion(value: String) : FlowVersion(value = value) {
            companion object {
                val Unknown: UnknownFlowVersion = UnknownFlowVersion(value = "unknown")
            }

            // Every instance counts as equal to any other instance of this class
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UnknownFlowVersion) return false
                return true
            }

            /**
             * A fixed hash matches the class-only equality above: UnknownFlowVersion("x") equals
             * Unknown and must hash the same even though value differs.
             */
            override fun hashCode(): Int = 1137079938

            /**
             * The text is fixed per class and ignores value, so it does not show which string is
             * sent to analytics.
             */
            override fun toString(): String = "Unknown"
        }

        class SimplB2bRegFlowVersion(value: String) : FlowVersion(value = value) {
            companion object {
                val SIMPL: SimplB2bRegFlowVersion = SimplB2bRegFlowVersion(value = "simpl-b2b-reg-flow")
            }

            // Every instance counts as equal to any other instance of this class
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SimplB2bRegFlowVersion) return false
                return true
            }

            override fun hashCode(): Int = 423258331

            override fun toString(): String = "SimplB2bRegFlow"
        }
    }
}
