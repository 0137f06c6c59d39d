/*
 * Overlays two cross-fades in one Box. The parking-area content is driven by
 * zoneRegulationsEnabled and the time components by its negation, so the two always get opposite
 * target states.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType

@Composable
fun ParkingAreaDisplay(
    zoneRegulationsEnabled: Boolean,
    displayType: ParkingAreaDisplayType,
    timeComponents: TimeState,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Both children align to BottomCenter, which overrides the Box's TopStart default, so they
        // occupy the same spot.
        CrossFadeAnimation(
            targetState = zoneRegulationsEnabled,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            ParkingAreaCrossfadeContent(
                displayType = displayType,
            )
        }

        CrossFadeAnimation(
            targetState = !zoneRegulationsEnabled,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            TimeComponentsContent(timeComponents)
        }
    }
}
