package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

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
            is PriceBlockBasicState.Price -> {
                PriceDisplay(
                    priceSummary = object : PriceSummary {
                        override val isActive = active
                        override val currency = state.currency
                        override val total = state.total
                        override val amount = state.amount
                        override val extraAmount = state.extraAmount
                        override val count = state.count
                    },
                    onPriceDetails = if (showPriceDetails) onPriceDetails else null
                )
            }
            PriceBlockBasicState.FetchingError -> {
                // FetchingError shows only the secondary caption, and nothing at all when
                // showDescription is false.
                if (showDescription) {
                    Text(
                        text = stringResource(string.confirmation_price_information_short_description),
                        color = LocalColorPalette.current.textSecondary,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
            PriceBlockBasicState.Loading -> PriceBlockPlaceholder(onRetry = onRetry)
            // The active flag doubles as the short-message switch for the error view.
            PriceBlockBasicState.Error -> PriceBlockError(shortMessage = active)
            is PriceBlockBasicState.Unavailable -> ServiceUnavailablePriceState(state, onRetry = onRetry)
            // None renders an empty Box, which still applies the modifier.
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
    modifier: Modifier,
    showPriceDetails: Boolean,
) {
    // onPriceDetails captures the legacy state so the caller receives it back unchanged.
    PriceBlock(
        state = when (state) {
            DetailsState.None -> PriceBlockBasicState.None
            // Loading maps to the error state, not to PriceBlockBasicState.Loading, so the legacy
            // path never shows the placeholder.
            DetailsState.Loading -> PriceBlockBasicState.Error
            DetailsState.FetchingError -> PriceBlockBasicState.FetchingError
            // has no price block counterpart
            is DetailsState.Empty -> throw NullPointerException()
            is DetailsState.Data -> PriceBlockBasicState.Price(
                total = state.details.total,
                amount = state.details.serviceFee,
                discount = null,
                currency = state.details.currency
            )
        },
        active = active,
        showDescription = showDescription,
        onPriceDetails = { onPriceDetails(state) },
        modifier = modifier,
        showPriceDetails = showPriceDetails
    )
}
