// Piece of net/quarotro/android/parking/flows/tickettakeover/common/navigation/TicketTakeoverParkingFlowNavigation.kt
// (src/main/java; not compiled). Session 14 wave 26 (takeover3): moved verbatim, the end of
// rememberTicketTakeoverParkingFlowNavigation (after `return remember(seedRoute, navController) { ... }`). WAITS FOR:
// TicketTakeoverParkingFlowImpl.handleAreaSpecificInformationResult (declared nowhere; what the flow does when the
// important-information page closes over the confirmation page it pushed first is not in the tree).

    }.apply {
        // This runs on every recomposition, re-registering the handler on the same key so results
        // reach the current flow instance; the result payload is ignored and only the key is
        // forwarded.
        areaSpecificInfoNavigation.setResultsHandler(
            areaSpecificInfoResultKey.key,
            resultsHandler = { key, result -> handleAreaSpecificInformationResult(key) },
        )
    }
}
