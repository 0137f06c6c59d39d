/*
 * Describes the verify-lpn-back-tapped analytics event and records whether the tap came from os or
 * ui.
 */
package unnamed

class VerifyLpnBackTappedEvent(val target: Target) : ConfigSection {

    sealed class Target(override val value: String) : AnalyticsValue {
        data object Os : Target(value = "os")
        data object Ui : Target(value = "ui")
    }

    /**
     * Reports one trigger property that holds the Target object itself.
     */
    override fun properties(): Map<String, AnalyticsParam> = linkedMapOf(
        "trigger" to AnalyticsParam.ObjectProperty("trigger", target),
    )

    override val name: String
        get() = "verify-lpn-back-tapped"
}
