/*
 * Builds the continue button label. A non-null price string fills the with-price resource, and
 * null falls back to the no-price resource.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ContinueButtonLabels {
    @JvmField
    val continueButtonLabel: TextFormatter2 = object : TextFormatter2 {
        @Composable
        override fun format(priceString: String?): String {
            return priceString?.let {
                stringResource(ParkingStringIds.wheel_start_parking_continue_button_with_price_variant2, it)
            } ?: stringResource(ParkingStringIds.wheel_start_parking_continue_button_no_price_variant2)
        }
    }
}
