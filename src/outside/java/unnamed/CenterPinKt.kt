/*
 * Holds the map pin composables: a centre pin whose icon and tap handling depend on whether the
 * pin state is a hovered area, a parking-area badge, and a deactivated new-car pin icon.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.epclient.web.data.ParkingAreaType
import net.quarotro.android.map.main.util.CenterPinState
import net.quarotro.android.map.main.viewmodel.MapViewState

val CenterPinPadding = 3.dp

@Composable
fun CenterPinOverlay(
    centralPinState: MapViewState.PinState,
    onCenterPinTapped: (CenterPinState, MapViewState.PinState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only a HoveredArea state gives ENABLED. Every other pin state shows the disabled icon and
    // passes enabled = false to tappable below.
    val centerPinState = if (centralPinState is MapViewState.PinState.HoveredArea) CenterPinState.ENABLED else CenterPinState.DISABLED
    SurfaceCard(
        modifier = modifier.then(SizeModifiers.FillMaxSize)
    ) {
        Icon(
            painter = painterResource(id = centerPinState.res),
            contentDescription = null,
            modifier = Modifier
                .tappable(
                    enabled = centralPinState is MapViewState.PinState.HoveredArea
                ) {
                    // The callback gets both the derived enabled or disabled value and the
                    // original pin state it came from.
                    onCenterPinTapped.invoke(centerPinState, centralPinState)
                }
                .padding(all = CenterPinPadding)
        )
    }
}

@Composable
fun ParkingAreaPin(
    areaNumber: String,
    areaType: ParkingAreaType
) = AreaBadge(areaNumber, areaType, null)

@Composable
fun NewCarDeactivatedPin() = PainterIcon(res = R.drawable.ic_new_car_deactivated_pin, modifier = null)
