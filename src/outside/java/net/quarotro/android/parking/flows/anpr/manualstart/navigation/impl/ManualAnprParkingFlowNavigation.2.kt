// Piece of net/quarotro/android/parking/flows/anpr/manualstart/navigation/impl/ManualAnprParkingFlowNavigation.kt
// (src/main/java; not compiled). Lines of rememberManualAnprParkingFlowNavigation, verbatim.
// (1) Before `val context = LocalContext.current`: the camera-park opt-in sheet's controller (the navigation's
// bottomMessageNavController argument, whose parameter waits in ManualAnprParkingFlowNavigationImpl.2.kt). WAITS FOR:
// BottomMessageNavProvider and currentActivity (declared nowhere). (The area-specific information result handler stands
// in the file: ManualAnprAreaInfoResultHandler.)

    val activity = currentActivity()
    // The lookup runs again only when the current activity changes, not on every recomposition.
    val bottomMessageNavController = remember(activity) {
        ComponentLookup.find(activity, BottomMessageNavProvider::class.java).bottomSheetMessageNavController
    }
