package unnamed

/**
 * Tracked when the add promotions page is left by its close icon or the system back (AddPromotionsViewModel.onCloseClicked);
 * it sends no properties. Declared nowhere; the name follows the page's other events.
 */
class AddPromotionsClosedEvent : ConfigSection {
    override val name: String
        get() = "add-promotions-closed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
