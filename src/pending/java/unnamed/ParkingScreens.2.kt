// ParkingScreens.2.kt: ParkingScreen waits here: it takes a DurationChooserCallbackContract (declared nowhere) and
// crossfades UiState through an inner ParkingScreen overload (declared nowhere; ZoneStateContent is its compiled body).
// Its lines belong inside object ParkingScreens (ParkingScreens.kt), before PriceFetchErrorBlock.
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
