/*
 * Composable text for the parking confirmation's price details button, styled from the current
 * theme's color and typography locals.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun ModifierProvider2.ParkingPriceDetailsButtonContent() {
    StyledTextComposable.Text(
        stringRes(ParkingStrings.parking_start_stop_confirmation_price_details_text),
        color = LocalColorPalette.current.textCtaSecondaryEnabled,
        style = AppTypography.current.bodyEmphasisMedium,
    )
}
