package unnamed

/**
 * Sent when a button of the stop confirmation sheet is tapped; the sheet's close action reports
 * its cancel button.
 */
class StopConfirmationButtonClicked(val button: Button) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> =
        mapOf("button" to AnalyticsParam.ObjectProperty("button", button))

    override val name: String
        get() = "stop-confirmation-button-clicked"

    sealed class Button(override val value: String) : AnalyticsValue {
        data object Cancel : Button("cancel")
    }
}
