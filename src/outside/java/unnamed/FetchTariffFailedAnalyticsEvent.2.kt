package unnamed

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.ObjectBuilder

// Cut from FetchTariffFailedAnalyticsEvent.kt (PropertiesEvent and LaunchDarklyEvent are declared nowhere):
// internal class FetchTariffFailedAnalyticsEvent : ConfigSection, PropertiesEvent, LaunchDarklyEvent {
    override fun toLDValue(): LDValue {
        val builder = ObjectBuilder()
        // The same fixed values are sent every time, whatever the failure.
        builder.b(10000, "connectTimeoutMillis")
        builder.put("useReport", false)
        return builder.build()
    }
