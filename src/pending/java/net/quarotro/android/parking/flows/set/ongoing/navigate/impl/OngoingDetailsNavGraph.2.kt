// Piece of OngoingDetailsNavGraph.kt (same directory; not compiled). Session 10 wave 22 (setnav, ongoingpage): the graph's
// two pages. Until the details page stands in the graph, the graph has no start destination, so the parking graph must
// not register it (ParkingNavGraph.2.kt's setOngoingNavigation block) and nothing may navigate to it
// (ParkingCallbacks.2.kt's onStartStopActiveParking, ActiveSessionsCallbacks' navigator).
// Session 11 wave 23 (ongoing3): the details page is back in the graph (the home's ParkingCallbacks has onStopParking
// and onOpenParkingArea); the parking graph registers it. What is left here:
// WAITS FOR:
//   the QR code page: qrCodeViewPage is declared nowhere (the bucket ongoing graph waits for it too).

// In invoke, after the details page:
        builder.qrCodeViewPage(
            navigator.state.qrPage,
            navigator::dismissPage,
        )
