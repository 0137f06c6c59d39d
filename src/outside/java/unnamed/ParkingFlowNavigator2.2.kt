// Piece of unnamed/ParkingFlowNavigator2.kt (same directory, src/main/java); not compiled.
// The navigator in src/main holds what the charging flow needs: its route, the pops, the forward navigations, the common
// view model, a start (startFlow, declared nowhere: the starter's ChargingFlow branch), onNumberEntered (its route
// ChargingAreaInfoRoute2, its binder FlowRouteBuilder), onDurationSelected (ParkingAreaDetailsRoute2 with the two
// arguments bound as navigateToParkingAreaDetails binds them), onParkingStarted (its wheel navigation a constructor
// parameter, wheelParkingFlowNavController, the written ParkingWheelFlowNavigation, whose startFlow with the area's id is
// startFlowForArea), startParkingNavigation (StartParkingNavigationImpl, the member typed EventListener4:
// StartParkingEventListener4 is EventListener4, the interface StartParkingNavigationImpl implements) and getEvents,
// accountSelectionNavigation (built by rememberAccountSelectionFlowNavigation, typed AccountSelectionFlowNavigation),
// vehicleManagementNavigation (VehicleManagementNavigation22 is VehicleManagementNavigation, the one
// rememberChargingNavigation is handed), onVehicleSelected (ChangeLicensePlateEvent is VehicleIdentifierImpl;
// ParkingKeys.ChargingFlow's key is ParkingFlowKey.Charging; openVehicleManagement is navigateToChangeLicensePlate),
// onPaymentResult (PaymentSelectionSource is OptionHolder; openAccountSelector's input and persistCharging, the two flags
// having no place in the written selector), getVehicleResult (VehicleManagementNavigation.getResult is
// AccountSelectionHost.vehicleResult), getAccountSelectionFlow, parkingPriceDetailsNavigation (PriceDetailsNavigationImpl
// is PriceDetailsNavigator, built by rememberPriceDetailsNavigation as the home's; the member typed
// PriceDetailsNavigation) and onLocationSelected; rememberChargingNavigation builds it with its sub-navigations.
// These lines wait, verbatim. The members without `override` in the file were overrides of ParkingStartCallbacks (the
// compiled code casts the navigation to ParkingStartCallbacks, ChargingFlowNavigationImpl and ParkingStartCallbacksImpl:
// all three are this class; ParkingStartCallbacks, in src/main, declares them as vals of other types), so the supertype
// and those `override`s wait with them.
// WAITS FOR: WheelParkingFlowNavControllerImpl and StartParkingEventListener4 (declared nowhere); the wheel flow's
// startFlow(navigator, id, type) (the written one takes a WheelParkingArea). NavRoute.pathOf(X) is X.renderDefault();
// NavOptionsBuilderAction(1) (declared nowhere) is the empty options builder in the file. selectParkingArea's getCached
// is the repository's getParkingArea.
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

    (onVehicleSelected, onPaymentResult: in the file; the first commit's lines, for reference:)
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

    (getEvents: in the file.)

    override fun getSessionState(): ParkingWheelFlowNavigation {
        return wheelParkingFlowNavController
    }

// After onStopClicked:
    (onLocationSelected: in the file.)

    (getVehicleResult, getAccountSelectionFlow: in the file.)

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

// (onParkingStarted: in the file.)
