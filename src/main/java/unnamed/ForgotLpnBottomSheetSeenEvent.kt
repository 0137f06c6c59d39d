/*
 * Analytics section with a fixed event name and no properties.
 */
package unnamed

class ForgotLpnBottomSheetSeenEvent : ConfigSection {
    override val name: String = "forgot-lpn-bottom-sheet-seen"
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}
