package unnamed

/**
 * Sent when an item of the home's right menu is tapped (MenuItemClickHandler), with the item's
 * name as "menu-item-name", the one attribute the Braze client forwards for it. The event's own
 * name is not known from its callers: "menu-item-tapped" follows the other home events
 * ("map-menu-button-tapped").
 */
class MenuItemEvent(val menuItemName: String) : ConfigSection {
    override val name: String
        get() = "menu-item-tapped"

    override fun properties(): Map<String, AnalyticsParam> =
        mapOf("menu-item-name" to AnalyticsParam.StringProperty("menu-item-name", menuItemName))
}
