/*
 * Declares the wheel parking flow's hooks: a route holder, a composable that supplies the flow's
 * view model, media controls, a date-time listener, and a finish that takes a navigator sink.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel

/**
 * Exposes the wheel flow's state, content, navigator and scope, and receives user choices along
 * with a navigator.
 */
interface ParkingWheelFlowNavigation {
    val nodes: NavRouteHolder2
    fun getViewModelProvider(): @Composable () -> WheelParkingFlowViewModel
    fun getMediaControls(): MediaPlayerControls
    fun finish(navigator: Sink<Any>)
    val dateTimeNavigation: EventListener2
    fun startFlow(navigator: TypedNavigator, wheelParkingArea: WheelParkingArea)
    /**
     * There are three ways to start the flow: by area object, by area id with a parking type, or
     * by area object with a parking type.
     */
    fun startFlowForArea(
        navigator: TypedNavigator,
        areaId: Long,
        parkingType: ParkingType,
    )

    fun startFlowWithType(
        navigator: TypedNavigator,
        wheelParkingArea: WheelParkingArea,
        parkingType: ParkingType,
    )
}
