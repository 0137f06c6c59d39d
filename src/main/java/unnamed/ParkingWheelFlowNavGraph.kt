/*
 * Registers the parking wheel flow on a navigation graph: an area-loading destination, the wheel
 * screen and a date-time picker, all driven by the same flow navigation object and navigator. The
 * composable getters passed in are cast once and shared, so the wheel screen's input composable
 * and the picker's result composable read the same tracker, vehicle and account sources. Leaving
 * the wheel screen and dismissing the picker both end the flow by calling finish with the
 * navigator.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowInputComposable
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowResultComposable
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import androidx.navigation.NavGraphBuilder

/**
 * Callers need this object in scope, through with or an import, to call the extension on a
 * NavGraphBuilder.
 */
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
        getOnResult: @Composable () -> (ConfirmationState) -> Unit,
        getTracker: @Composable () -> (() -> DefaultMinMaxWarningHandler.Tracking?) = { { null } },
        getVehicle: @Composable () -> (() -> Vehicle),
        getAccount: @Composable () -> (() -> Account2?),
        hideAutoCompleteBuilder: TextFormatter2? = null,
    ) {
        if (navController !is ParkingWheelFlowNavigation) {
            throw IllegalStateException("use rememberParkingWheelFlowNavigation to create ParkingWheelFlowNavigation instance")
        }

        // The pages take the getters in their compiled form (composer, changed).
        @Suppress("UNCHECKED_CAST")
        val trackerGetter = getTracker as (Composer, Int) -> () -> DefaultMinMaxWarningHandler.Tracking?
        @Suppress("UNCHECKED_CAST")
        val vehicleGetter = getVehicle as (Composer, Int) -> () -> Vehicle
        @Suppress("UNCHECKED_CAST")
        val accountGetter = getAccount as (Composer, Int) -> () -> Account2?
        @Suppress("UNCHECKED_CAST")
        val resultGetter = getOnResult as (Composer, Int) -> (Any?) -> Unit

        // The area-loading destination navigates through the flow's media controls and gets its
        // callbacks from a factory that holds the navigator, the flow navigation and the cast
        // result getter.
        addEnsureParkingAreaLoadedWithCallbacks(
            navigation = navController.getMediaControls(),
            getCallbacks = NavigationResultFactory(navigator, navController, resultGetter)
        )

        // onResult builds new callbacks from the current result handler and the view model
        // returned by the flow's provider; the autocomplete hider is passed through unchanged and
        // may be null.
        addWheelScreenRoute(
            route = navController.nodes.wheelScreen,
            navigator = { navController.finish(navigator) },
            onResult = {
                WheelParkingFlowCallbacks(
                    onAreaInformation,
                    navController,
                    getOnResult(),
                    navController.getViewModelProvider()(),
                    navigator,
                )
            },
            onInputComposable = WheelParkingFlowInputComposable(navController, trackerGetter, vehicleGetter, accountGetter),
            autoCompleteHide = hideAutoCompleteBuilder
        )
        // Built once here, outside any composition, then called inside the picker's result
        // provider with the current composer and a changed value of 0.
        val resultComposable = WheelParkingFlowResultComposable(navController, trackerGetter, vehicleGetter, accountGetter)
        dateTimePicker(
            navigation = navController.dateTimeNavigation,
            getResultConsumerProvider = {
                @Suppress("UNCHECKED_CAST")
                resultComposable(currentComposer, 0) as suspend () -> DurationUpdater?
            },
            onDismiss = { navController.finish(navigator) }
        )
    }
}
