/*
 * Analytics event named braze-adapter-card-tapped that carries the placement string under the key
 * placement.
 */
package unnamed

class BrazeAdapterCardTappedEvent(val placement: String) : ConfigSection {
    override val name: String
        get() = "braze-adapter-card-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf(Pair("placement", AnalyticsParam.StringProperty("placement", placement)))
    }
}
