package unnamed

/**
 * Tracked once when the add promotions page first shows (AddPromotionsScreen); it sends no properties.
 * Declared nowhere; the name follows the promotions page's "promotions-screen-seen" (ScreenEvent).
 */
class AddPromotionsScreenShownEvent : ConfigSection {
    override val name: String
        get() = "add-promotions-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
