// Piece of unnamed/NotificationPrimerNavGraph.kt (src/main/java); not compiled.
// The file's line that registers the QR code page, verbatim, and the constructor values that the details page's
// stop confirmation and discounts wait for. The details page stands in the file (its destination
// PrimerContent(tickListener, parkingToggle); parkingToggle is the OngoingParkingToggle the caller builds as
// ParkingSummaryNavigator(callbacks, navigation) below), with the extend value (the caller's
// parkByOrderExtendNavigation::startFlow, its onLongValue) as onDurationSelected, after parkingToggle. WAITS FOR
// DurationCallback (the caller's StopConfirmationLauncher, declared nowhere; main's unnamed.DurationCallback, the
// park-by-order flow's has-ongoing sheet callback over ParkingCallbacks, is another class under that name), the
// discounts navigation (not a member of ParkingNavigation) and NotificationPrimerRouteNode (declared nowhere). When
// they stand: routes().route is getNodes().defaultRoute and routes().nextRoute getNodes().baseRoute (NavigationNodes);
// the caller in ParkingNavGraph.kt passes the values of the block below.

// Constructor values (before tickListener: durationCallback; after parkingToggle: the rest):
    val durationCallback: DurationCallback,
    val onCreate: () -> Unit,
    val onBack: () -> Unit,
    val onGotoNext: (String?) -> Unit

// The details destination's other arguments, as the first commit's registration passed them (in invoke, after the
// cast; it stands there as builder.composable(...) { PrimerContent(notificationPrimerNodeWrapper, parkingToggle) }):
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
// ParkingNavigation). Imports: unnamed.ParkingSummaryNavigator, unnamed.StopConfirmationLauncher.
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
