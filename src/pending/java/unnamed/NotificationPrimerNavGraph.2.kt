// Piece of unnamed/NotificationPrimerNavGraph.kt (src/main/java); not compiled.
// The file's lines that register the ongoing park-by-order details page and its QR code page, verbatim, and the
// constructor values only they read. WAITS FOR the details page (parking/flows/parkbyorder/ongoing/ui:
// OngoingParkByOrderDetailsPage, ParkingExistsContent, viewmodel/DetailsStateHandlerImpl, navigation/impl/
// OngoingParkByOrderDetailsCallbacks, all pending; the page's body OngoingDetailsContent / OngoingDetailsScreen.ScreenContent
// is declared nowhere) and for DurationCallback, OngoingParkingToggle (pending), PrimerContent and
// NotificationPrimerRouteNode (declared nowhere). When they go back: routes().route is getNodes().defaultRoute and
// routes().nextRoute getNodes().baseRoute (NavigationNodes); the caller in ParkingNavGraph.kt passes the values of
// ParkingNavGraph.2.kt's OngoingParkByOrderNavGraphBuilder call (this class is that builder).

// Constructor values (before tickListener: durationCallback; after it: the rest):
    val durationCallback: DurationCallback,
    val parkingToggle: OngoingParkingToggle,
    val onCreate: () -> Unit,
    val onBack: () -> Unit,
    val onGotoNext: (String?) -> Unit

// In invoke, after the cast:
        builder.addComposable(notificationPrimerNodeWrapper.routes().route) {
            PrimerContent(durationCallback, tickListener, parkingToggle, onCreate, onBack, onGotoNext)
        }

// At the end of invoke:
        builder.addDestination(notificationPrimerNodeWrapper.routes().nextRoute) {
            NotificationPrimerRouteNode(tickListener)
        }

// The caller's block, from ParkingNavGraph.2.kt (its lines 209-423 of commit d6bce93a4), as it stood there; the values
// after parkByOrderOngoingNavGraph go back into the call in ParkingNavGraph.kt (StopConfirmationLauncher,
// ParkingSummaryNavigator declared nowhere; discountsNavigation, parkByOrderExtendNavigation not members of
// ParkingNavigation yet). Imports: unnamed.ParkingSummaryNavigator, unnamed.StopConfirmationLauncher.
        val parkByOrderOngoingNavGraph = navigation.parkByOrderOngoingNavigation
        check(parkByOrderOngoingNavGraph != null) {
            "use rememberOngoingParkByOrderDetailsNavigation to create OngoingParkByOrderDetailsNavigation"
        }
        // The ongoing ParkByOrder builder receives bound references into discountsNavigation and
        // parkByOrderExtendNavigation. Those receivers are fixed when the references are created
        // here, so the same objects must stay in use for as long as this graph is kept.
        z3c.f(
            this,
            parkByOrderOngoingNavGraph.routes().graphRoute,
            parkByOrderOngoingNavGraph.routes().startDestination,
            null,
            OngoingParkByOrderNavGraphBuilder(
                StopConfirmationLauncher(navigation, 3),
                parkByOrderOngoingNavGraph,
                ParkingSummaryNavigator(callbacks, navigation),
                navigation.discountsNavigation::consumeParkingValidationResult,
                navigation.discountsNavigation::navigateToParkingValidation,
                navigation.parkByOrderExtendNavigation::startFlow
            ),
            124
        )
