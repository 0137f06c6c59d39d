// Piece of OngoingDetailsNavGraph.kt (same directory; not compiled). Session 10 wave 22 (setnav, ongoingpage): the graph's
// two pages. Until the details page stands in the graph, the graph has no start destination, so the parking graph must
// not register it (ParkingNavGraph.2.kt's setOngoingNavigation block) and nothing may navigate to it
// (ParkingCallbacks.2.kt's onStartStopActiveParking, ActiveSessionsCallbacks' navigator).
// WAITS FOR:
//   the details page: SetOngoingDetailsPage (src/pending, same directory) compiles; its callbacks
//     (toOngoingDetailsPageCallbacks, NavGraphImpl.kt, same directory) wait for two members of the home's ParkingCallbacks
//     (homemap/ui): onStopParking: (Long) -> Unit, the stop confirmation of the parking, and onOpenParkingArea
//     (ParkingCallbacks.2.kt), the parking's update. Registered on navigator.state.startDestination as the tap access
//     details page is (unnamed/TapAccessDetailsNavigationBuilder). These lines compile with them (checked with the two
//     members stood in).
//   the QR code page: qrCodeViewPage is declared nowhere (the bucket ongoing graph waits for it too).

// Import:
import androidx.navigation.compose.composable

// In invoke, before the vehicle management graph:
        val route = navigator.state.startDestination
        val page = SetOngoingDetailsPage(navigator, toOngoingDetailsPageCallbacks(navigator, callbacks))
        builder.composable(route.contentDescription, route.children) { entry ->
            with(page) { invoke(entry) }
        }

// After it:
        builder.qrCodeViewPage(
            navigator.state.qrPage,
            navigator::dismissPage,
        )
