// PriceBlockKt.2.kt: PriceBlockLegacy waits here: DetailsState.Data holds a PriceBlockDetails, declared nowhere
// (its caller: the set flow's ConfirmationFooter; its restart lambda PriceBlockLegacyLambda is in src/outside).
// When it moves back, map DetailsState's cases to main's PriceBlockBasicState (Data, PriceCalculatedWhenParkingStopped,
// Error, None).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
