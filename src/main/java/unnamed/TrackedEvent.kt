/*
 * Maps kind to one of two event names: 0 selects the banner name, and every other value, negatives
 * included, selects the card name. properties() returns an empty map for every kind.
 */
package unnamed

public class TrackedEvent(private val kind: Int) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        when (kind) {
            0 -> return emptyMap()
            else -> return emptyMap()
        }
    }

    override val name: String get() {
        when (kind) {
            0 -> return "charging-summary-missing-cost-information-banner-seen"
            else -> return "payment-profile-card-add-succeeded"
        }
    }
}
