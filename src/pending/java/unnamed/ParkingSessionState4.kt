package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel

/**
 * Exposes the wheel flow's state, content, navigator and scope, and receives user choices along
 * with a navigation controller.
 */
interface ParkingSessionState4 {
    fun getState(): NavRouteHolder2
    fun getContent(): @Composable () -> WheelParkingFlowViewModel
    fun getNavigator(): MediaPlayerControls
    fun handleEvent(eventSink: EventSink)
    fun getScope(): EventListener2
    fun onAction(navController: ParkingNavController, wheelParkingArea: WheelParkingArea)
    /**
     * The unit of selectedDurationTime is not fixed here; caller and implementer must agree on it.
     */
    fun onDurationSelected(
        navController: ParkingNavController,
        selectedDurationTime: Long,
        selectedParkingType: ParkingType,
    )

    fun selectParkingType(
        navController: ParkingNavController,
        wheelParkingArea: WheelParkingArea,
        itemParkingType: ParkingType,
    )
}
