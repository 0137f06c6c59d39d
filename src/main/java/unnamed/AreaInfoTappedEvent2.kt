/*
 * Builds the "area-info-tapped" analytics event, which records under the single key "from" which
 * of three screens the tap came from. properties() wraps the FromScreen object itself in an
 * ObjectProperty, and that object exposes its fixed hyphenated string through value.
 */
package unnamed

class AreaInfoTappedEvent2(val from: FromScreen) : ConfigSection {
    sealed class FromScreen(override val value: String) : AnalyticsValue {
        data object TimePickerScreen : FromScreen("time-picker-screen")
        data object OngoingParkingScreen : FromScreen("ongoing-parking-screen")
        data object PurchaseConfirmationScreen : FromScreen("purchase-confirmation-screen")
    }

    override fun properties(): Map<String, AnalyticsParam> {
            val map = LinkedHashMap<String, AnalyticsParam>()
            map["from"] = AnalyticsParam.ObjectProperty("from", from)
            return map
        }

    override val name: String
        get() = "area-info-tapped"
}
