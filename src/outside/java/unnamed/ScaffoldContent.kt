/*
 * Lays out the payment settings body as a vertically scrolling column holding a top spacer, an
 * optional parking preview and then the details bar built from the state's items.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ScaffoldContent(
    state: PaymentSettingsViewState,
    onAction: MultipleMopPaymentSettingsButtonActions,
    scrollableListState: ScrollState,
    paddingValues: PaddingValues
) {
    // The top padding comes from the scaffold's padding values, so content starts below the space
    // the scaffold reserves there; the other three sides use a fixed 16dp.
    Column(
        modifier = Modifier
            .padding(16.dp, paddingValues.calculateTopPadding(), 16.dp, 16.dp)
            .fillMaxSize()
            .verticalScroll(scrollableListState)
            .background(LocalColorPalette.current.background)
    ) {
        Spacer(Modifier.height(24.dp))
        val previewData = state.details.preview
        // The preview is left out entirely when the details carry none, while the details bar is
        // always shown.
        if (previewData != null) {
            ParkingPreviewData(previewData, state.pricingFormatter, onAction, null)
        }
        ParkingDetailsBar(
            viewState = toImmutableItems(state.details.items),
            onAction = onAction,
        )
    }
}
