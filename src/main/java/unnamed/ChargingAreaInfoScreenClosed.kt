/*
 * Builds the charging-area-info-screen-closed analytics payload, reporting under the "action" key
 * which button closed the screen.
 */
package unnamed

class ChargingAreaInfoScreenClosed(
    val button: ScreenButton,
) : ConfigSection {
    override val name: String
        get() = "charging-area-info-screen-closed"

    /**
     * XButton inherits the fixed value x-button from this base getter.
     */
    sealed class ScreenButton : AnalyticsValue {
        override val value: String
            get() = "x-button"

        data object XButton : ScreenButton()
    }

    override fun properties(): Map<String, AnalyticsParam> =
        linkedMapOf(
            "action" to AnalyticsParam.ObjectProperty("action", button),
        )
}
