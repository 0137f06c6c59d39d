// Piece of unnamed/ParkingFlowNavigator2.kt (same directory, src/main/java); not compiled.
// The navigator went into the build with the members the charging graph's plug list
// page needs (route, the pops, the forward navigations, the common view model) and a start (startFlow, declared
// nowhere: the starter's ChargingFlow branch); these lines wait, verbatim. The members without `override` in the file
// were overrides of ParkingStartCallbacks (the compiled code casts the navigation to ParkingStartCallbacks,
// ChargingFlowNavigationImpl and ParkingStartCallbacksImpl: all three are this class; ParkingStartCallbacks, pending,
// declares them as vals of other types), so the supertype and those `override`s wait with them.
// WAITS FOR: the sub-navigations' types (
// WheelParkingFlowNavControllerImpl, (PriceDetailsNavigationImpl: PriceDetailsNavigator), StartParkingEventListener4 declared nowhere; the
// bucket flow builds AccountSelectionFlowNavigation, VehicleManagementNavigation, StartParkingNavigationImpl by
// rememberAccountSelectionFlowNavigation / rememberVehicleManagementNavigation / rememberStartParkingNavigation),
// (the account, vehicle and payment names: in the file since charging30, below),
// the wheel flow's startFlow(navigator, id, type) (the written one
// takes a WheelParkingArea). NavRoute.pathOf(X) is X.renderDefault(); NavOptionsBuilderAction(1) (declared nowhere)
// is the empty options builder in the file for now. selectParkingArea's getCached is the repository's getParkingArea.
// onNumberEntered (after onStopClicked) stands in the file (its override with the
// supertype); its route is ChargingAreaInfoRoute2 and its binder FlowRouteBuilder there.
// onDurationSelected (after getSessionState) stands in the file, its route
// ParkingAreaDetailsRoute2 with the two arguments bound as navigateToParkingAreaDetails binds them (its override waits
// with the supertype).
// onParkingStarted (after selectParkingArea) stands in the file, its wheel navigation a
// constructor parameter (wheelParkingFlowNavController, the written ParkingWheelFlowNavigation, whose startFlow with
// the area's id is startFlowForArea); rememberChargingNavigation builds it.
// startParkingNavigation (constructor parameter StartParkingNavigationImpl, the member
// typed EventListener4: StartParkingEventListener4 is EventListener4, the interface StartParkingNavigationImpl
// implements) and getEvents stand in the file (getEvents' override waits with the supertype); rememberChargingNavigation
// builds it with rememberStartParkingNavigation.
// accountSelectionNavigation (built by rememberAccountSelectionFlowNavigation, typed
// AccountSelectionFlowNavigation), vehicleManagementNavigation (VehicleManagementNavigation22 is VehicleManagementNavigation,
// the one rememberChargingNavigation is handed), onVehicleSelected (ChangeLicensePlateEvent is VehicleIdentifierImpl;
// ParkingKeys.ChargingFlow's key is ParkingFlowKey.Charging, which the recovered line read as null and so as a throw;
// openVehicleManagement is navigateToChangeLicensePlate), onPaymentResult (PaymentSelectionSource is OptionHolder;
// openAccountSelector's input and persistCharging, the two flags having no place in the written selector),
// getVehicleResult (VehicleManagementNavigation.getResult is AccountSelectionHost.vehicleResult) and
// getAccountSelectionFlow stand in the file (their overrides wait with the supertype).
// parkingPriceDetailsNavigation (PriceDetailsNavigationImpl is PriceDetailsNavigator,
// built by rememberPriceDetailsNavigation as the home's; the member typed PriceDetailsNavigation) and onLocationSelected
// stand in the file (its override waits with the supertype).
// The first commit's onVehicleSelected and onPaymentResult stand below verbatim, for
// reference: the file's forms take the written selector, which has no place for the two flags the source chose.

// Imports:
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowNavControllerImpl

// Supertype (after ChargingFlowNavigation):
//     ParkingStartCallbacks
// Constructor parameters (after popBackStackTo; router stands in the file):
    (accountSelectionNavigation, vehicleManagementNavigation: in the file)
    wheelParkingFlowNavController: WheelParkingFlowNavControllerImpl,
    (startParkingNavigation: in the file)
    (parkingPriceDetailsNavigation: in the file)

// Body, first members (override fun getScreenState() is the file's route()):
    /**
     * The constructor takes the concrete implementations and exposes them only through their
     * narrower interfaces.
     */
    val wheelParkingFlowNavController: ParkingWheelFlowNavigation = wheelParkingFlowNavController
    (parkingPriceDetailsNavigation: in the file)

    (onVehicleSelected, onPaymentResult: in the file, charging30; the first commit's lines, for reference:)
    override fun onVehicleSelected(initialEvent: ChangeLicensePlateEvent?) {
        // No charging flow key is ever available here, so this throws a NullPointerException
        vehicleManagementNavigation.openVehicleManagement((null as ParkingKeys.ChargingFlow?)!!.key, initialEvent)
    }

    /**
     * The two flags follow the selection source: the pay-at-station option is hidden when starting
     * from a charging station, and the sheet closes after selection only in the user-first flow.
     */
    override fun onPaymentResult(paymentSelectionSource: PaymentSelectionSource) {
        // Only accounts allowed to charge are offered, and the selection is reported under the
        // "ChargingFlow" key.
        accountSelectionNavigation.openAccountSelector(
            flowKey = "ChargingFlow",
            doNotShowPaymentAtStationOption = paymentSelectionSource == PaymentSelectionSource.ChargingStationFlow,
            hideAccountSelectionSheetAfterSelect = paymentSelectionSource == PaymentSelectionSource.QuaroTroUserFirstFlow,
            constraints = setOf(
                AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.CHARGING_ALLOWED
            ),
        )
    }

    (getEvents: in the file, charging29.)

    override fun getSessionState(): ParkingWheelFlowNavigation {
        return wheelParkingFlowNavController
    }

// After onStopClicked:
    (onLocationSelected: in the file, charging31.)

    (getVehicleResult, getAccountSelectionFlow: in the file, charging30.)

    /**
     * The vehicle choice is confirmed and the area stored on the router before navigating, so the
     * next screen sees both.
     */
    override fun selectParkingArea(parkingAreaId: Long) {
        with(router) {
            vehicleSelectionMutator.onConfirm()
            // Fails with IllegalStateException if the area was not cached earlier in the flow;
            // nothing here loads it.
            parkingArea = parkingAreaRepo.getCached(parkingAreaId)
                ?: error("Parking area should be cached by this moment")
        }
        // "NPAL" is passed as the origin and marks this as a manual choice, not an automatic one.
        onNumberEntered("NPAL", isTriggerredAutomatically = false)
    }

// (onParkingStarted: in the file, charging28.)
