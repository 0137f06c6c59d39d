/*
 * Renders a ChargingState as a small primary-coloured spinner while loading, nothing on error, and
 * otherwise the state's text in the emphasis body style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChargingStateContent(state: ChargingState, modifier: Modifier = Modifier) {
    when (state) {
        ChargingState.Loading -> CircularProgressIndicator(
            strokeWidth = 2.dp,
            color = QuaroTroColors.current.contentPrimary,
            modifier = modifier.padded(20)
        )

        // Error draws nothing, so the modifier passed in has no effect in that case.
        ChargingState.Error -> Unit
        is ChargingState.Text -> Text(
            text = state.text,
            color = QuaroTroColors.current.contentPrimary,
            modifier = modifier,
            style = QuaroTroTypography.current.bodyEmphasisMedium
        )
    }
}
