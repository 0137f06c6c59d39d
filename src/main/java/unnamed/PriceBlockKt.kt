/*
 * Draws the price area of a screen from a price state. It can show full totals through
 * PriceDisplay, an hourly rate, a loading shimmer, a fetch error with retry, or a caption when the
 * price is only known after parking stops. PriceBlockLegacy converts the older DetailsState into
 * that state and delegates to PriceBlock, so both share one rendering path.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.android.marketingconsent.ShimmerPlaceholder

/**
 * Renders one branch per PriceBlockBasicState inside a Box that carries the caller's modifier. The
 * active flag affects only the Data branch, and showDescription affects only the stopped-parking
 * caption.
 */
@Composable
fun PriceBlock(
    state: PriceBlockBasicState,
    active: Boolean,
    showDescription: Boolean,
    onPriceDetails: () -> Unit,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    showPriceDetails: Boolean = true,
) {
    Box(modifier = modifier) {
        when (state) {
            is PriceBlockBasicState.Data -> {
                // The title is resolved here, in composable scope, because stringResource cannot
                // be called from the anonymous object's property initializers.
                val label = stringResource(state.totalTitleRef)
                // The summary is an anonymous PriceSummary rebuilt on each composition, with count
                // left null. The details callback is dropped when showPriceDetails is false, so
                // PriceDisplay then gets no handler.
                PriceDisplay(
                    priceSummary = object : PriceSummary {
                        override val label = label
                        override val isActive = active
                        override val total = state.totalAmount
                        override val amount = state.serviceFeeAmount
                        override val discount = state.totalCostAfterDiscounts
                        override val count: Int? = null
                    },
                    currency = state.currency,
                    onPriceDetails = if (showPriceDetails) onPriceDetails else null
                )
            }
            PriceBlockBasicState.PriceCalculatedWhenParkingStopped -> {
                // The price is known only when parking stops: only the secondary caption, and
                // nothing at all when showDescription is false.
                if (showDescription) {
                    Text(
                        text = stringResource(R.string.confirmation_price_information_short_description),
                        color = LocalColorPalette.current.textSecondary,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
            // Loading shows a shimmer placeholder instead of any price text.
            PriceBlockBasicState.Loading -> ShimmerPlaceholder(Modifier)
            // The price block's fetch error: its message and retry button (the button does nothing without onRetry).
            PriceBlockBasicState.Error -> ParkingScreens.PriceFetchErrorBlock(onRetry = onRetry ?: {})
            // The hourly price: the cost per hour including the service fee.
            is PriceBlockBasicState.HourlyPriceData -> ShowPriceSummary(null, state.totalAmountPerHour, null, state.currency)
            // None draws nothing and leaves the Box empty.
            PriceBlockBasicState.None -> {}
        }
    }
}

@Deprecated("Use PriceBlock with PriceBlockBasicState instead", replaceWith = ReplaceWith("PriceBlockBasicState"))
@Composable
fun PriceBlockLegacy(
    state: DetailsState,
    active: Boolean,
    showDescription: Boolean,
    onPriceDetails: (DetailsState) -> Unit,
    modifier: Modifier?,
    showPriceDetails: Boolean,
) {
    // Maps each DetailsState to a PriceBlockBasicState, and Data takes total, service fee and
    // currency from its details with no discounted total. The details callback passes along the
    // original state captured here, and a null modifier falls back to Modifier.
    PriceBlock(
        state = when (state) {
            DetailsState.None -> PriceBlockBasicState.None
            DetailsState.Loading -> PriceBlockBasicState.Error
            DetailsState.FetchingError -> PriceBlockBasicState.Error
            // has no price block counterpart, so nothing is shown
            is DetailsState.Empty -> PriceBlockBasicState.None
            is DetailsState.Data -> PriceBlockBasicState.Data(
                0x40,
                totalAmount = state.details.total,
                serviceFeeAmount = state.details.serviceFee,
                totalCostAfterDiscounts = null,
                currency = state.details.currency
            )
        },
        active = active,
        showDescription = showDescription,
        onPriceDetails = { onPriceDetails(state) },
        modifier = modifier ?: Modifier,
        showPriceDetails = showPriceDetails
    )
}
