/*
 * Draws the icon for a parking area type as a decorative image. It picks the painter from the
 * current icon set by type and makes it square at the given size in dp.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.ui.ParkingAreaIconType

@Composable
fun ParkingAreaIconDisplay(
    iconType: ParkingAreaIconType,
    modifier: Modifier = Modifier,
    size: Float = 24f
) {
    // The when is used as a value and has no else branch, so every ParkingAreaIconType needs its
    // own case here.
    val icon = when (iconType) {
        ParkingAreaIconType.PARKING -> LocalIcons.current.parkingP
        ParkingAreaIconType.CHARGING -> LocalIcons.current.evPlug
        ParkingAreaIconType.CAMERA_PARK -> LocalIcons.current.cameraParking
    }
    // The size is applied after the caller's modifier, so 24f gives 24.dp.
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier.size(size.dp)
    )
}
