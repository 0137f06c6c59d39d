/*
 * Holds the texts of an upsell dialog: its title, its message and the labels of its two actions.
 */
package unnamed

/**
 * Info required for B2B subscription upsell
 */
data class UpsellInfo(
        val title: String,
        val message: String,
        val positiveActionTitle: String,
        val negativeActionTitle: String
) {
    /**
     * Prints the name SubscriptionB2bUpsell rather than UpsellInfo.
     */
    override fun toString(): String =
            "SubscriptionB2bUpsell(title=$title, message=$message, positiveActionTitle=$positiveActionTitle, negativeActionTitle=$negativeActionTitle)"
}
