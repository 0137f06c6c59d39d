/*
 * Analytics event whose name is chosen by eventType and which sends no properties in either case.
 */
package unnamed

public class PaymentProfileEvent(val eventType: Int) : ConfigSection{
    override fun properties(): Map<String, AnalyticsParam> = when (eventType) {
        2 -> emptyMap()
        else -> emptyMap()
    }

    override val name: String
        get() = when (eventType) {
            2 -> "charging-summary-add-expense-note-tapped"
            else -> "payment-profile-card-add-failed"
        }
}
