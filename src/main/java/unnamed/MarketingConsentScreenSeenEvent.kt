/*
 * Analytics event named marketing-consent-screen-seen with no properties; the Int constructor
 * ignores its argument.
 */
package unnamed

class MarketingConsentScreenSeenEvent() : ConfigSection {
    constructor(marker: Int) : this()

    override fun properties(): Map<String, AnalyticsParam> = mapOf()

    override val name: String
        get() = "marketing-consent-screen-seen"
}
