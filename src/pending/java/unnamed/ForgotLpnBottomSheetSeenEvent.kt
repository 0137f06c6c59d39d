package unnamed

/**
 * Tracked by name only; properties always returns an empty map.
 */
class ForgotLpnBottomSheetSeenEvent : AnalyticsEvent2 {
    override val name: String = "forgot-lpn-bottom-sheet-seen"
    override fun properties(): Map<String, Any?> {
        return emptyMap()
    }
}
