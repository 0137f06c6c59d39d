package unnamed

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.ObjectBuilder

internal class FetchTariffFailedAnalyticsEvent : ConfigSection, PropertiesEvent, LaunchDarklyEvent {
    override fun toLDValue(): LDValue {
        val builder = ObjectBuilder()
        // The same fixed values are sent every time, whatever the failure.
        builder.b(10000, "connectTimeoutMillis")
        builder.put("useReport", false)
        return builder.build()
    }

    /**
     * Sends no extra properties; only the event name identifies it.
     */
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "fetch-tariff-failed"
}
