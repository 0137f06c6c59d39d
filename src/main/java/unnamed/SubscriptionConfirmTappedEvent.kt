/*
 * A singleton analytics event named by a fixed string with no properties, which also builds the
 * call-to-action title for the duration chooser, adding the price when one is given.
 */
package unnamed

import androidx.compose.runtime.Composable

object SubscriptionConfirmTappedEvent : ConfigSection {
    override fun properties() = mapOf<String, AnalyticsParam>()
    override val name: String
        get() = "subscription-confirm-tapped"

    @JvmStatic
    @Composable
    fun ctaTitle(totalPrice: String?): String {
        // Null, empty or whitespace-only prices fall back to the title without a price.
        return if (!totalPrice.isNullOrBlank()) {
            stringResource(ParkByOrderStringIds.strings_park_by_order_duration_chooser_cta_title_with_price, totalPrice)
        } else {
            stringRes(ParkByOrderStringIds.strings_park_by_order_duration_chooser_cta_title)
        }
    }
}
