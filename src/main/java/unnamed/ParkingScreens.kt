package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton

/**
 * Top-level parking screen composables and the price error block shown within them.
 */
object ParkingScreens {
    /**
     * Shows the price fetch error message with a retry button, centred and spaced 8 dp apart.
     */
    @Composable
    fun PriceFetchErrorBlock(onRetry: () -> Unit, modifier: Modifier = Modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier,
        ) {
            Text(
                text = stringResource(R.string.strings_price_block_error_fetch_price_text),
                color = LocalColorPalette.current.negativeContent,
                style = LocalAppTypography.current.body,
            )
            BorderedButton(
                text = stringResource(R.string.strings_price_block_error_fetch_price_retry_button_text),
                onClick = onRetry,
            )
        }
    }
}
