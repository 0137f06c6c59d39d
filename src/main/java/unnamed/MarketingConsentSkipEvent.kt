/*
 * Builds the analytics event sent when the marketing-consent step is skipped; its single property
 * stores emailConsent under the key email-entered.
 */
package unnamed

import java.util.LinkedHashMap

class MarketingConsentSkipEvent(
    val emailConsent: Boolean
) : ConfigSection {

    override val name: String = "marketing-consent-skip-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
            val map = LinkedHashMap<String, AnalyticsParam>()
            map["email-entered"] = AnalyticsParam.AnalyticsBooleanProperty("email-entered", emailConsent)
            return map
        }
}
