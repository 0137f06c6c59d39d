/*
 * Builds the analytics event area-specific-message-full-screen-seen, whose only property is the
 * sticker-info-shown flag.
 */
package unnamed

class AreaMessageSeenEvent(private val stickerInfoShown: Boolean) : ConfigSection {
    override val name: String = "area-specific-message-full-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val map: MutableMap<String, AnalyticsParam> = LinkedHashMap()
        map.put(
            "sticker-info-shown",
            AnalyticsParam.AnalyticsBooleanProperty("sticker-info-shown", stickerInfoShown)
        )
        return map
    }
}
