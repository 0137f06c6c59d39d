// Piece of net/quarotro/android/parking/flows/anpr/manualstart/navigation/impl/ManualAnprParkingFlowNavigation.kt
// (src/main/java; not compiled). Session 15 wave 27 (anpr3): moved verbatim from rememberManualAnprParkingFlowNavigation.
// (1) Before `val context = LocalContext.current`: the camera-park opt-in sheet's controller (the navigation's
// bottomMessageNavController argument, whose parameter waits in ManualAnprParkingFlowNavigationImpl.2.kt). WAITS FOR:
// BottomMessageNavProvider and currentActivity (declared nowhere). (2) Before the return: the area-specific information
// result handler. WAITS FOR: ManualAnprResultHandler of one argument, the navigation (unnamed.ManualAnprResultHandler is a
// two-argument class of another job: the payment selector and a work spec's deletion).

    val activity = currentActivity()
    // The lookup runs again only when the current activity changes, not on every recomposition.
    val bottomMessageNavController = remember(activity) {
        ComponentLookup.find(activity, BottomMessageNavProvider::class.java).bottomSheetMessageNavController
    }

    val resultKey = areaSpecificInfoResultKey.key
    // A new handler is made only when the navigation object is recreated.
    val resultsHandler = remember(manualAnprParkingFlowNavigation) { ManualAnprResultHandler(manualAnprParkingFlowNavigation) }
    // Called on every recomposition, so the handler registered under this key always points at the
    // current navigation object.
    areaSpecificInfoNavController.setResultsHandler(resultKey, resultsHandler)

