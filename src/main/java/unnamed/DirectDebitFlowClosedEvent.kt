/*
 * Analytics event with a fixed name and an empty property map.
 */
package unnamed

public class DirectDebitFlowClosedEvent() : ConfigSection {

    override val name: String
        get() = "riverty-direct-debit-flow-closed"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}
