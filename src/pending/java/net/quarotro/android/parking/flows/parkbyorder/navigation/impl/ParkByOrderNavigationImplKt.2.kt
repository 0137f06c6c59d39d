// Piece of net/quarotro/android/parking/flows/parkbyorder/navigation/impl/ParkByOrderNavigationImplKt.kt (same directory);
// not compiled. Written in session 18 wave 30 (parkbyorder8): the remember function's two result handlers (the payment
// device selector's startup result and the area-specific info page's result), cut verbatim from the end of
// rememberStartParkByOrderFlowNavigationImpl so the flow's navigation compiles: onPopUp (on ParkByOrderNavigationImpl),
// navDestinationId, navigateToPaymentDeviceSelectionResult and navigateToAreaSpecificInfoResult (on TypedNavigator) are
// declared nowhere, and navHandleResultPaymentDeviceSelector (src/pending/java) takes neither a key nor this handler's
// type. They go back before its `return parkByOrderNavigation` once those members are known.

// Imports:
import net.quarotro.android.payments.paymentdeviceselector.navigation.navHandleResultPaymentDeviceSelector

// Lines of rememberStartParkByOrderFlowNavigationImpl:
    // The result is forwarded only after onPopUp returns the stack to the destination named in the
    // result, so the navigator acts from that screen rather than the selector.
    navHandleResultPaymentDeviceSelector(
        resultKeyId = "parkbyorder_start_payment_selector_result_key_startup",
        handler = remember(parkByOrderNavigation, navigator) {
            { result ->
                parkByOrderNavigation.onPopUp(result.navDestinationId) {
                    navigator.navigateToPaymentDeviceSelectionResult(result)
                }
            }
        },
    )
    // Area-specific info results are routed by the file-level key's id; handling mirrors the
    // payment selector: pop to popUpTo first, then pass the navigation action on.
    areaSpecificInfo.setResultsHandler(
        startAreaSpecificInfoResultKey.id,
        remember(parkByOrderNavigation, navigator) {
            { popUpTo, navAction ->
                parkByOrderNavigation.onPopUp(popUpTo) {
                    navigator.navigateToAreaSpecificInfoResult(navAction)
                }
            }
        }
    )
