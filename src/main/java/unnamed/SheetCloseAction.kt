package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyLoader
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The price details sheet's body (CloseableSheet): the title, the price as the state has it (a
 * loader while it loads, the breakdown once loaded, the no-data text when no price came back) and
 * the close button, which calls onClose.
 */
@Composable
fun SheetCloseAction(state: PriceState2, onClose: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = stringRes(PriceStringIds.price_details_title),
            style = LocalAppTypography.current.titleSmall,
        )
        when (state) {
            PriceState2.Loading -> RallyLoader(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
            is PriceState2.Loaded -> SheetContent(state.priceBreakdown)
            PriceState2.NoData -> Text(
                text = stringRes(PriceStringIds.price_details_no_data_available),
                style = LocalAppTypography.current.bodyMedium,
            )
        }
        PrimaryButton(
            text = stringRes(PriceStringIds.price_details_close),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClose,
        )
    }
}
