// Piece of unnamed/ParkByOrderConfirmationContract.kt (src/main/java); not compiled. Written in session 17 wave 29
// (parkbyorder7): the parent and members whose types are not in the build, cut from the interface verbatim, so the
// park-by-order start view model (its confirmation handler's provider) compiles. RouteResolver's types
// (GooglePayPurchaseOrder, ParkingBuckets), ButtonState2.Action and StateHolder's type argument are declared nowhere;
// ConfirmationState (src/pending/java) waits for MopState and PriceBlockState (declared nowhere).
// The contract's implementer, ConfirmationHandlerImpl (src/pending/java), names its parents otherwise: ConfirmationHandler
// (this contract), VehicleSelectionMutator (ActionCallbacks3, as every flow's vehicle choice in main), DiscountHandler
// (RecentsStore: CalculateOrderHandlerImpl takes the discount handler as one), CalculateOrderRestart (written from
// CalculateOrderHandlerImpl's refresh), StartParkingRequester (RouteResolver?), ConfirmationScreenTracking
// (ConfirmationCallbacks2? six members each); its own members are setAreaSpecificInfoSheetState (onCommand?),
// showAreaSpecificInfoItem (onAction?) and getState (state). Its readers: MultiActionRunnable3 (onCommand with
// AreaSpecificInfoSheetState.Hide), ParkByOrderConfirmationAction (dismiss, onAction with AreaSpecificInfoSheetState.Shown),
// ConfirmationCallback (onPriceBreakdownClick): AreaSpecificInfoSheetState has Hidden and Visible in main.

// Imports:
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState

// Parents of interface ParkByOrderConfirmationContract:
    RouteResolver

// Members of interface ParkByOrderConfirmationContract:
    fun onAction(action: ButtonState2.Action)
    val state: StateHolder<ConfirmationState>
