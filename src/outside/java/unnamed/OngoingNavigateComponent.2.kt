// Piece of unnamed/OngoingNavigateComponent.kt (same directory; not compiled): the
// members of the component that wait. The class implemented OngoingNavigateActions (declared nowhere: the page's
// buttons read the component as ParkingDetailsModel, whose members modifyParkingAction / stopParkingAction /
// showSummaryAction are onChangeDurationClick, onStopClick, onSeeSummaryClick); the controller was typed
// SetOngoingDetailsController and args OngoingNavigateArgs (declared nowhere: the page's FlowController and the
// OngoingParking of EnsureParkingExists, as the callbacks read them).
// WAITS FOR:
//   OngoingBackHandler, ExtendParkingAction: declared nowhere, and no compiled output shows what they do. (The
//     controller's two lambdas, ControllerActionLambda / ControllerResultLambda (controller, 3), are
//     in the class as controllerAction = controller::clear (the area information sheet's opening) and
//     controllerCallback = controller::reset (its dismissal), which the details list read as dialogHandler / timeoutHandler.)
//   (changeLicensePlateCallback stands in the class; ChangeLicensePlateCallback's
//     setPrivateAccount is the handler's trackCustomerType, the ongoing car-modified event's customer type.)
//   onOpenUrl: OngoingDetailsCallbacks has no URL opener (nothing reads the member).
//   (hourlyRatePriceCallback stands in the class; callbacks.startFlowCallback opens the
//     flow's hourly rate sheet, the presenter OngoingSetParkingNavigator.hourlyRateNavigation.)

    init {
        // The instance is not kept.
        OngoingBackHandler(controller, callbacks)
    }

    /**
     * Extend and license-plate actions capture the state given at construction, not later
     * updates.
     */
    override val extendParkingAction = ExtendParkingAction(controller, state, callbacks)

    @Suppress("UNCHECKED_CAST")
    val onOpenUrl: (String) -> Unit = callbacks.onOpenUrl as (String) -> Unit
