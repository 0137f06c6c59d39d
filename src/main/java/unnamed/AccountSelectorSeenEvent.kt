/*
 * Analytics event named account-selector-seen whose only property, from, is added through
 * AnalyticsHelper only when origin is non-null, so a null origin gives an empty map.
 */
package unnamed

class AccountSelectorSeenEvent(val origin: String?) : ConfigSection {
    override val name: String
        get() = "account-selector-seen"

    override fun properties(): Map<String, AnalyticsParam> {
            return buildMap {
                origin?.let {
                    AnalyticsHelper.putEntry("from", it, this, "from")
                }
            }
        }
}
