/*
 * Picks the spin animation for a parking area: charging instructions for CHARGING_END_TIME and the
 * wheel start spin for every other display type.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType

class ParkingAreaCrossfadeContent(val displayType: ParkingAreaDisplayType) {
    @Composable
    fun CrossFadeAnimatedScope.Content() {
        when (displayType) {
            ParkingAreaDisplayType.CHARGING_END_TIME -> ChargingWheelSpinInstructions()
            else -> WheelStartParkingSpin()
        }
    }
}
