/*
 * Renders the chip label for a MinMaxChipState: Min and Max show the minimum or maximum time limit
 * string, while None draws the minimum label fully transparent so the chip keeps its size.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState

/**
 * Each of the three states has its own branch and there is no else, so a new state must be added
 * here.
 */
val minMaxChipLabel: @Composable (MinMaxChipState) -> Unit = { targetState ->
    when (targetState) {
        // Invisible label that still takes up the chip's space
        MinMaxChipState.None -> ChipWithResource(
            stringRes = R.string.wheel_start_parking_time_limit_min,
            modifier = Modifier.alpha(0f)
        )
        MinMaxChipState.Min -> ChipWithResource(stringRes = R.string.wheel_start_parking_time_limit_min)
        MinMaxChipState.Max -> ChipWithResource(stringRes = R.string.wheel_start_parking_time_limit_max)
    }
}
