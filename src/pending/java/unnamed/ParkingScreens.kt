package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton

/**
 * Top-level parking screen composables and the price error block shown within them.
 */
object ParkingScreens {
    @Composable
    fun ParkingScreen(
        callbacks: DurationChooserCallbackContract,
        state: UiState,
        modifier: Modifier = Modifier,
    ) {
        // Animates between UI states with a crossfade, rendering each state through the inner
        // ParkingScreen overload.
        Crossfade(
            targetState = state,
            modifier = modifier,
        ) { state ->
            ParkingScreen(
                durationChooserCallbackContract = callbacks,
                state = state,
            )
        }
    }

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
                text = StringResources.stringRes(PriceStringIds.strings_price_block_error_fetch_price_text),
                color = ContentColorLocal.current.negativeText,
                style = LocalAppTypography.current.body,
            )
            BorderedButton(
                text = StringResources.stringRes(PriceStringIds.strings_price_block_error_fetch_price_retry_button_text),
                onClick = onRetry,
            )
        }
    }
}
