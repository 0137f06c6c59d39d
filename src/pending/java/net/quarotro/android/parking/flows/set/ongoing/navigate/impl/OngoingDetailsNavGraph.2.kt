// Piece of OngoingDetailsNavGraph.kt (same directory; not compiled). Session 10 wave 22 (setnav): the graph's two pages,
// which wait for what they show. Until the details page stands in the graph, the graph has no start destination, so the
// parking graph must not register it (ParkingNavGraph.2.kt's setOngoingNavigation block) and nothing may navigate to it
// (ParkingCallbacks.2.kt's onStartStopActiveParking, ActiveSessionsCallbacks' navigator).
// WAITS FOR:
//   the details page: the set ongoing details screen (set/ongoing/ui/**, unnamed/OngoingNavigateComponent, PaddedContent,
//     OngoingParkingDetailsSection: ~126 errors by grow.py), whose page composable (the view model from
//     navigator.viewModelFactory, EnsureParkingExists over the view model's ensureParkingExistsHandlerProvider as the tap
//     access details page does; the compiled fragments OngoingParkingReference, OngoingDetailsBackReference,
//     DismissEntireFlowReference, QrCodeNavigateReference, ChangeLicensePlateReference, HourlyRatePriceReference are its
//     method references to the navigator) is declared nowhere. Registered on navigator.state.startDestination.
//   the QR code page: qrCodeViewPage is declared nowhere (the bucket ongoing graph waits for it too).

// In invoke, before the vehicle management graph:
        builder.composable(navigator.state.startDestination) { entry ->
            SetOngoingDetailsPage(navigator, callbacks)(entry)
        }

// After it:
        builder.qrCodeViewPage(
            navigator.state.qrPage,
            navigator::dismissPage,
        )
