package unnamed

import androidx.compose.runtime.Composer

object ContinueButtonLabels {
    @JvmField
    val continueButtonLabel: TextFormatter2 = object : TextFormatter2 {
        // A null price selects the label without a price; otherwise the price is inserted into the
        // price variant.
        override fun format(priceString: String?, composer: Composer): String {
            return priceString?.let {
                unnamed.ComposeCalls.stringResource(ParkingStringIds.wheel_start_parking_continue_button_with_price_variant2, arrayOf(it), composer, 0)
            } ?: unnamed.ComposeCalls.stringResource(ParkingStringIds.wheel_start_parking_continue_button_no_price_variant2, composer, 0)
        }
    }
}
