package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SheetContent(priceBreakdown: PriceBreakdown) {
    when {
        // Branches are checked in order, so a hub bonus wins over Barcelona info and order-core
        // pricing (the order-core branch waits in MapContentSheet.2.kt).
        priceBreakdown.madridHubBonusPct != null -> PriceBreakDown(
            priceBreakdown, Modifier
        )

        priceBreakdown.barcelonaPriceInfo != null -> PriceBreakdownContent(
            priceBreakdown
        )

        else -> ParkingFeesBreakdown(priceBreakdown, Modifier)
    }
}

/**
 * The modifier parameter is accepted but never passed to the host.
 */
@Composable
fun CloseableSheet(
    onClose: () -> Unit,
    state: PriceState2,
    modifier: Modifier = Modifier
) {
    ModalSheetHost {
        SheetCloseAction(
            state = state,
            onClose = onClose
        )
    }
}
