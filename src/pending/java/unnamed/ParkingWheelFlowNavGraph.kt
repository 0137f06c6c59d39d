package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowInputComposable
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowResultComposable
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import androidx.navigation.NavGraphBuilder

object ParkingWheelFlowNavGraph {
    /**
     * Adds the parking wheel flow screens to the given [NavGraphBuilder].
     *
     * @receiver [NavGraphBuilder] The graph builder for the flow.
     * @param navigator [TypedNavigator] Navigator option convenient to trigger navigation.
     * @param navController [ParkingWheelFlowNavigation] a convenient way to navigate through the wheel flow.
     * @throws IllegalStateException when [navController] is not a [ParkingWheelFlowNavigation] instance.
     */
    fun NavGraphBuilder.addParkingWheelFlowGraph(
        navigator: TypedNavigator,
        navController: ParkingWheelFlowNavigation,
        onAreaInformation: (Long) -> Unit,
        getOnResult: @Composable () -> Unit,
        getTracker: TrackerProvider = TrackerProvider(),
        getVehicle: @Composable () -> Long,
        getAccount: @Composable () -> String,
        hideAutoCompleteBuilder: TextFormatter2? = null,
    ) {
        // Guards the contract in the KDoc; with the declared parameter type this branch cannot be
        // reached.
        if (navController !is ParkingWheelFlowNavigation) {
            throw IllegalStateException("use rememberParkingWheelFlowNavigation to create ParkingWheelFlowNavigation instance")
        }

        // The area-loading route is registered first; its callbacks move on to the wheel screen or
        // report the result.
        addEnsureParkingAreaLoadedWithCallbacks(
            route = navController.loadParkingAreaRoute(),
            navigator = AreaLoadedCallbacks(navigator, navController, getOnResult)
        )

        // The wheel screen gets both the input composable and an optional formatter for hiding
        // autocomplete.
        addWheelScreenRoute(
            route = navController.wheelScreen().route,
            navigator = WheelNavigationAction(2, navController, navigator),
            onResult = WheelResultCallbacks(getOnResult, navController, navigator, onAreaInformation),
            onInputComposable = WheelParkingFlowInputComposable(navController, getTracker, getVehicle, getAccount),
            autoCompleteHide = hideAutoCompleteBuilder
        )
        // The date-time picker shares the same tracker, vehicle and account providers as the wheel
        // screen.
        dateTimePicker(
            route = navController.dateTimePickerRoute(),
            onResultComposable = WheelParkingFlowResultComposable(navController, getTracker, getVehicle, getAccount),
            navigator = DateTimeNavigationAction(1, navController, navigator)
        )
    }
}
