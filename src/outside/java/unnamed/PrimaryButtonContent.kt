/*
 * Composable that shows the end-time adjustment label in the given container and content colours,
 * padded 8 on its end edge and with springScroll applied.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PrimaryButtonContent(
    private val containerColor: Long,
    private val contentColor: Long,
    private val label: EndTimeAdjustment,
) {
    @Composable
    operator fun invoke(scope: ModifierProvider2) {
        // Padding is applied before springScroll, so the scroll modifier wraps the already padded
        // element.
        ParkingTimeComposables.showEndTimeLabel(
            containerColor = containerColor,
            contentColor = contentColor,
            modifier = PaddingModifiers.padding(
                modifier = Modifier,
                end = 8.0f,
            ).springScroll(),
            endTimeAdjustment = label,
        )
    }
}
