// Piece of TapAccessParkingFlowNavigationKt.kt (src/main/java, same package): lines cut by tapaccess (session 14 wave 26).
// WAITS FOR: AreaSpecificInfoResultsHandler (declared nowhere; what the flow does with the area-specific information
// page's result is not known from this one caller) and the controller's ObserveResult (the tree's controller
// registers a handler with setResultsHandler(resultKeyId, handler)). Goes back before `return navigation` in
// rememberTapAccessParkingFlowNavigation.
package net.quarotro.android.parking.flows.tapaccess.navigation

/*
    // Subscribes on every composition to results sent under the shared key; the handler is
    // remembered per navigation instance.
    areaSpecificInfoNavController.ObserveResult(
        areaSpecificInfoResultKey.key,
        remember(navigation) { AreaSpecificInfoResultsHandler(navigation) },
    )
*/
