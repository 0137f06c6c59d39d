/*
 * Shows the min/max warning chip popup for a MinMaxChipState, with a 150 ms crossfade whenever the
 * state changes.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState

@Composable
fun MinMaxWarningChip(
    state: MinMaxChipState,
    modifier: Modifier = Modifier,
) {
    // The content draws from warningChipState rather than state, so the outgoing and incoming
    // states render separately during the fade.
    Crossfade(
        targetState = state,
        modifier = modifier,
        label = "MinMaxWarningChipAnimation",
        animationSpec = tween(
            durationMillis = 150,
        ),
    ) { warningChipState ->
        MinMaxWarningChipPopUp(state = warningChipState)
    }
}
