package net.quarotro.android.parking.flows.anpr.manualstart.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigationImpl
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationRoute
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.ManualAnprParkingContent
import unnamed.ParkingResultListener
import unnamed.TypedNavigator
import unnamed.VehicleManagementCallbacks
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.components.donepopup.navigation.DonePopupDialog
import unnamed.ParkingAreaIdArgument
import unnamed.ParkingIdArgument
import unnamed.R
import unnamed.accountSelectionGraph
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.ManualAnprAreaDetailsContent
import net.quarotro.parking.offstreet.payment.navigation.addPaymentSelectorNavigation

/**
 * Implemented as a function over NavGraphBuilder so it can be passed wherever a graph-building lambda is
 * expected; each invoke registers all manual ANPR destinations on the given builder.
 */
internal class ManualAnprNavGraphBuilder(
    val flowState: ManualAnprParkingFlowNavigation,
    val paymentHost: TypedNavigator,
    val homeMapState: ParkingCallbacks,
    val flowCallbacks: ParkingResultListener,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // The cast throws ClassCastException if the flow state does not also implement
            // ManualAnprParkingFlowNavigator; every route below is read from this navigator.
            val navigator = flowState as ManualAnprParkingFlowNavigationImpl
            // Registered first so the parking content is wrapped by the area-loading step before
            // any other destination is added.
            addEnsureParkingAreaLoadedWithCallbacks(
                navigator.loadParkingAreaNavigation,
                ManualAnprParkingContent(
                    navigator,
                    paymentHost,
                    homeMapState,
                ),
            )

            // (The close dialog waits in ManualAnprNavGraphBuilder.2.kt.)

            val confirmationRoute = navigator.nodes.confirmationPage
            val callbacks = ManualAnprFlowCallbacks(
                homeMapState = homeMapState,
                flowState = flowState,
                callbacksHost = flowCallbacks,
            )
            // Wrapped in a composable lambda so the result handlers are set up inside the
            // confirmation screen's composition rather than when the graph is built.
            val configureNavigationResultHandlers: @Composable () -> Unit = {
                // (The navigation result handlers wait in ManualAnprNavGraphBuilder.2.kt.)
            }
            val confirmationDestination = ParkingConfirmationRoute(
                router = callbacks,
                content = configureNavigationResultHandlers,
            )
            composable(confirmationRoute.contentDescription, confirmationRoute.children) { entry ->
                with(confirmationDestination) { invoke(entry) }
            }

            // (The flow host content waits in ManualAnprNavGraphBuilder.2.kt.)

            // Two vehicle destinations are added: one from the vehicle management state with
            // flow-specific callbacks, and one from the vehicle management object alone.
            val onVehicleSelected = VehicleManagementCallbacks(1, flowState, paymentHost)
            vehicleManagementNavGraph(
                navigator.ensureVehicleSelectedNavigation,
                onVehicleSelected,
                onVehicleSelected,
            )

            vehicleManagementNavGraph(navigator.vehicleManagementNavigation)

            // The parking started popup (its optionalPopup and ParkingStartedCallbacks wait in ManualAnprNavGraphBuilder.2.kt;
            // registered as the tree's done popup, donePopup's dialog): its dismissal takes the camera-park opt-in's other
            // branch, the home's start-parking end with the route's two ids (the started parking's id in its first
            // argument, as navigateToParkingArea puts it), which opens the started parking's ongoing page.
            val parkingStartedRoute = navigator.nodes.parkingStartedPopup
            dialog(parkingStartedRoute.contentDescription, parkingStartedRoute.children) { entry ->
                DonePopupDialog(
                    text = stringResource(R.string.parking_manual_anpr_parking_started),
                    onDismissed = remember(entry) {
                        {
                            homeMapState.onParkingTimeRangeSelected(
                                entry.arguments?.getLong(ParkingIdArgument.name),
                                entry.arguments?.getLong(ParkingAreaIdArgument.name),
                                false,
                            )
                        }
                    },
                )
            }

            // (The discount added popup waits in ManualAnprNavGraphBuilder.2.kt.)

            // Off-street payment screens share the same payment host as the parking content above: the payment device
            // selector, which the flow opens without a payment method and from the confirmation's payment row.
            addPaymentSelectorNavigation(paymentHost, navigator.paymentSelectorNavigation)

            // The account selector, which the confirmation's account row opens.
            accountSelectionGraph(navigator.accountSelectionFlowNavigation)

            // The area's details page, which the confirmation's area row opens (navigateToParkingSession); its close
            // goes back to the confirmation.
            val areaDetailsRoute = navigator.nodes.parkingAreaDetailsPage
            composable(
                route = areaDetailsRoute.contentDescription,
                arguments = areaDetailsRoute.children,
                content = ManualAnprAreaDetailsContent(navigator::goBack),
            )
        }
    }
}
