/*
 * Analytics event named fetch-tariff-failed that carries no properties.
 */
package unnamed

internal class FetchTariffFailedAnalyticsEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "fetch-tariff-failed"
}
