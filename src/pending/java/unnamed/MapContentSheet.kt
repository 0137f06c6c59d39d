package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SheetContent(priceBreakdown: PriceBreakdown) {
    when {
        // Branches are checked in order, so a hub bonus wins over Barcelona info and order-core
        // pricing.
        priceBreakdown.madridHubBonusPct != null -> PermissionSheetContent(
            priceBreakdown
        )

        priceBreakdown.barcelonaPriceInfo != null -> NoAreasSheetContent(
            priceBreakdown
        )

        priceBreakdown.isPriceFromOrderCore -> LocationSheetContent(
            priceBreakdown
        )

        else -> ParkingFeesBreakdown(priceBreakdown)
    }
}

/**
 * The modifier parameter is accepted but never passed to the host.
 */
@Composable
fun CloseableSheet(
    onClose: () -> Unit,
    state: SheetViewState,
    modifier: Modifier = Modifier
) {
    ModalSheetHost {
        SheetCloseAction(
            state = state,
            onClose = onClose
        )
    }
}
