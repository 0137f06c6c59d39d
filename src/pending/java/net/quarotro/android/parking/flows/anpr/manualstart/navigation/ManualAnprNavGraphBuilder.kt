package net.quarotro.android.parking.flows.anpr.manualstart.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.homemap.ui.ManualAnprHomeMapState
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationRoute
import net.quarotro.android.parking.flows.common.donepopup.optionalPopup
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.vehicle.management.navigation.addMyVehicleDestination
import net.quarotro.parking.offstreet.payment.navigation.offstreetParkingPaymentNavigation
import unnamed.DiscountAddedCallbacks
import unnamed.ManualAnprCloseContent
import unnamed.ManualAnprFlowState
import unnamed.ManualAnprNavigationResultHandlers
import unnamed.ManualAnprParkingContent
import unnamed.ManualAnprParkingFlowNavigator
import unnamed.ManualAnprPaymentHost
import unnamed.ManualAnprStrings
import unnamed.ParkingFlowCallbacks
import unnamed.ParkingStartedCallbacks
import unnamed.VehicleManagementCallbacks
import unnamed.d
import unnamed.flowHostContent
import androidx.navigation.NavGraphBuilder

/**
 * Implemented as a function over NavGraphBuilder so it can be passed wherever a graph-building lambda is
 * expected; each invoke registers all manual ANPR destinations on the given builder.
 */
internal class ManualAnprNavGraphBuilder(
    val flowState: ManualAnprFlowState,
    val paymentHost: ManualAnprPaymentHost,
    val homeMapState: ManualAnprHomeMapState,
    val flowCallbacks: ParkingFlowCallbacks,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // The cast throws ClassCastException if the flow state does not also implement
            // ManualAnprParkingFlowNavigator; every route below is read from this navigator.
            val navigator = flowState as ManualAnprParkingFlowNavigator
            // Registered first so the parking content is wrapped by the area-loading step before
            // any other destination is added.
            addEnsureParkingAreaLoadedWithCallbacks(
                navigator.areaLoader(),
                ManualAnprParkingContent(
                    flowState = flowState,
                    paymentHost = paymentHost,
                    homeMapState = homeMapState,
                ),
            )

            val closeRoute = navigator.routes().closeDialogRoute
            val onClose = navigator::dismissPage
            d(closeRoute) {
                ManualAnprCloseContent(dismiss = onClose)
            }

            val confirmationRoute = navigator.routes().confirmationRoute
            val callbacks = ManualAnprFlowCallbacks(
                homeMapState = homeMapState,
                flowState = flowState,
                callbacksHost = flowCallbacks,
            )
            // Wrapped in a composable lambda so the result handlers are set up inside the
            // confirmation screen's composition rather than when the graph is built.
            val configureNavigationResultHandlers: @Composable () -> Unit = {
                ManualAnprNavigationResultHandlers(flowState)
            }
            d(confirmationRoute) {
                ParkingConfirmationRoute(
                    callbacks = callbacks,
                    configureNavigationResultHandlers = configureNavigationResultHandlers,
                )
            }

            flowHostContent(navigator.flowSupport())

            // Two vehicle destinations are added: one from the vehicle management state with
            // flow-specific callbacks, and one from the vehicle management object alone.
            addMyVehicleDestination(
                navigator.vehicleManagementState(),
                VehicleManagementCallbacks(1, flowState, paymentHost),
            )

            addMyVehicleDestination(navigator.vehicleManagement())

            // Shown after parking starts; its callbacks get the map, flow and payment state so
            // dismissing it can act on all three.
            optionalPopup(
                route = navigator.routes().parkingStartedRoute,
                messageRes = ManualAnprStrings.parking_manual_anpr_parking_started,
                callbacks = ParkingStartedCallbacks(
                    homeMapState = homeMapState,
                    flowState = flowState,
                    paymentHost = paymentHost,
                ),
            )

            // Uses empty callbacks, so dismissing this popup does nothing beyond closing it.
            optionalPopup(
                route = navigator.routes().discountAddedRoute,
                messageRes = ManualAnprStrings.parking_manual_discount_added,
                callbacks = DiscountAddedCallbacks(),
            )

            // Off-street payment screens share the same payment host as the parking content above.
            offstreetParkingPaymentNavigation(paymentHost, navigator.paymentState())
        }
    }
}
