package unnamed

/**
 * Records which screen the area info was tapped from.
 */
class AreaInfoTappedEvent2(val from: FromScreen) : AnalyticsEvent2 {
    sealed class FromScreen(override val value: String) : AnalyticsValue {
        data object TimePickerScreen : FromScreen("time-picker-screen")
        data object OngoingParkingScreen : FromScreen("ongoing-parking-screen")
        data object PurchaseConfirmationScreen : FromScreen("purchase-confirmation-screen")
    }

    override val properties: Map<String, EventProperty>
        get() {
            val map = LinkedHashMap<String, EventProperty>()
            // The from property is always present.
            map["from"] = EventProperty.ValueProperty("from", from)
            return map
        }

    override val name: String
        get() = "area-info-tapped"
}
