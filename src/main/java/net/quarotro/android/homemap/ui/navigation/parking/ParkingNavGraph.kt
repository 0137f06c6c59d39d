package net.quarotro.android.homemap.ui.navigation.parking

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.parking.flows.set.update.navigation.impl.UpdateSetParkingFlowNavGraphBuilder
import unnamed.UpdateParkingFlowContract
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationNavGraphBuilder
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.parking.flows.startstop.navigation.StartStopParkingFlowNavBuilder
import net.quarotro.android.parking.flows.startstop.update.navigation.impl.UpdateStartStopNavGraph
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsNavGraph
import net.quarotro.android.parking.flows.set.navigation.impl.StartSetParkingFlowNavGraph
import unnamed.UpdateStartStopFlowNavigation

import unnamed.TypedNavigator
import unnamed.CameraParkNavGraphBuilder
import unnamed.CameraParkingEntryRoute
import unnamed.CameraParkFlowRoute
import unnamed.ParkingNavGraphBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import unnamed.NavigationHolder
import unnamed.ParkingResultListener
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavGraphBuilder
import unnamed.TapAccessDetailsNavigationBuilder
import unnamed.MultiTypeParkingNavGraphBuilder
import unnamed.BarcelonaNavGraph
import unnamed.FlowState
import unnamed.NavCallbacks
import net.quarotro.android.parking.flows.multichoice.navigation.MultiChoiceParkingNavGraphBuilder
import unnamed.MultiChoiceFlowState
import unnamed.DescriptionAnprNavGraphBuilder
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.ManualAnprNavGraphBuilder
import unnamed.DescriptionFlow
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverParkingFlowGraph
import net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation.OngoingTicketTakeoverNavGraphBuilder
import unnamed.OngoingTakeoverHost
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.ongoingAnprParkingDetailsFlow
import unnamed.OngoingAnprNavigator
import unnamed.OngoingAnprParkingDetailsRoute
import unnamed.StopParkingClickListener
import net.quarotro.android.parking.flows.bucket.ongoing.navigation.OngoingBucketNavGraphBuilder
import unnamed.OngoingBucketViewModelApi
import net.quarotro.android.parking.flows.bucket40.navigation.impl.ParkingFlowNavGraphBuilder
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingFlowNavGraph
import net.quarotro.android.parking.flows.charging.ongoing.navigation.ongoingChargingDetailsPage
import unnamed.ChargingPlugListScreenRoute
import unnamed.TimerTickHandler
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavBuilder
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendNavGraph
import unnamed.NotificationPrimerNavGraph
import unnamed.NotificationPrimerContinueAction
import net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation.remoteNotificationPrimerPage
import unnamed.OngoingParkByOrderDetailsActions
import unnamed.OngoingParkingToggle

/**
 * Builds every parking-flow graph on the NavGraphBuilder receiver in one pass. Each navigation object the
 * graphs need must be created before this runs. A null one stops registration with an
 * IllegalStateException at the first check that fails, so the graphs after it are never added.
 */
object ParkingNavGraph {
    // Registers the nested navigation graph of every parking flow.
    @JvmStatic
    fun NavGraphBuilder.addParkingDestinations(
        navigator: TypedNavigator,
        navigation: ParkingNavigation,
        callbacks: ParkingCallbacks,
        handleFlowTypeSelection: (ParkingFlowType2, String?) -> Unit,
        isCameraParkRedesignEnabled: Boolean,
    ) {
        // The callbacks are pulled into locals once so that several builders below get the same
        // instances. onOpenParkingAreaDetails, onOpenPriceDetails and onNavigateToParkingSession
        // are each shared across more than one flow.
        val nestedParkingNavigator = callbacks.navigator
        val onNavigateToParkingSession = callbacks.onActiveParkingSessions
        val onOpenPriceDetails = callbacks.onPriceDetailsByData
        val onOpenParkingAreaDetails = callbacks.onParkingAreaDetails
        val onBackFromSummaryBucket40 = callbacks.onBackFromSummary

        // Tap-access details does not use check(). It is registered only when the wrapped
        // navigation is a NavigationHolder, which is also what gives it routes(). Any other type
        // reaches error() and stops registration.
        val ongoingTapAccessParkingNavigation = navigation.tapAccessDetailsNavigation
        val detailsNavigation = ongoingTapAccessParkingNavigation.navigation
        if (detailsNavigation is NavigationHolder) {
            navigation(
                startDestination = detailsNavigation.nodes.startDestination.contentDescription,
                route = detailsNavigation.nodes.graphRoute.contentDescription,
                // The graph's route carries the parking id (its details page reads it as a Long).
                arguments = detailsNavigation.nodes.graphRoute.children,
                builder = TapAccessDetailsNavigationBuilder(detailsNavigation, callbacks),
            )
        } else {
            error("use rememberOngoingTapAccessParkingDetailsNavigation() to create OngoingTapAccessParkingDetailsNavigation")
        }

        // The check message names StartSetParkingFlowNavigation although the value checked is
        // startStopNavigation.
        check(navigation.startStopNavigation != null) {
            "use rememberStartStopParkingFlowNavigation to create StartSetParkingFlowNavigation instance"
        }
        // The flow's graph is registered under its start route, whose entry scopes the flow's view
        // model; it opens on the confirmation page, the page every run leads to.
        navigation(
            startDestination = navigation.startStopNavigation.uiState.confirmationRoute.contentDescription,
            route = navigation.startStopNavigation.uiState.startRoute.contentDescription,
            builder = StartStopParkingFlowNavBuilder(
                navigation.startStopNavigation,
                onOpenParkingAreaDetails,
                nestedParkingNavigator.onAddMop,
                onOpenPriceDetails,
                ParkingResultListener(navigation),
                navigator,
                onNavigateToParkingSession,
                callbacks.onStartStopActiveParking,
                callbacks.onParkingTimeRangeSelected,
            ),
        )
        // The start-set flow pulls onAddMop from the nested navigator rather than straight from
        // callbacks. Its graph is registered under its start route, which anchors every step of the
        // flow; as the start/stop flow's, it opens on the confirmation page.
        check(navigation.setParkingNavigation != null) {
            "use rememberStartSetParkingFlowNavigation to create StartSetParkingFlowNavigation instance"
        }
        navigation(
            startDestination = navigation.setParkingNavigation.nodes.confirmationRoute.contentDescription,
            route = navigation.setParkingNavigation.nodes.startRoute.contentDescription,
            builder = StartSetParkingFlowNavGraph(
                navigation.setParkingNavigation,
                navigator,
                onOpenParkingAreaDetails,
                onOpenPriceDetails,
                nestedParkingNavigator.onAddMop,
                onNavigateToParkingSession,
                callbacks.flowHandler,
                callbacks.onParkingTimeRangeSelected
            ),
        )
        // The start/stop update: the routes are the navigation's nodes (UpdateStartStopFlowNavigation, which the graph
        // casts to as well): the flow's node is the graph (startFlow navigates to it), its update page the start
        // destination; a parking found finished goes to the parking summary from ongoing.
        val startStopParkingFlowUpdateNavigation = navigation.startStopUpdateNavigation

        check(startStopParkingFlowUpdateNavigation is UpdateStartStopFlowNavigation) {
            "use rememberUpdateStartStopParkingFlowNavigation to create the navigation object"
        }
        navigation(
            startDestination = startStopParkingFlowUpdateNavigation.nodes.updateStartStopParkingPage.contentDescription,
            route = startStopParkingFlowUpdateNavigation.nodes.updateStartStopParkingFlowNode.contentDescription,
            builder = UpdateStartStopNavGraph(
                navigation.startStopUpdateNavigation,
                callbacks.onParkingSummaryWithOngoingParking
            ),
        )
        // The set / start-stop ongoing details: the graph's route carries the parking (its arguments), its details page
        // is the start destination.
        val stopSetOngoingNavGraph = navigation.setOngoingNavigation

        // The check message names the ParkByOrder remember function, although the value checked is
        // setOngoingNavigation.
        check(stopSetOngoingNavGraph != null) {
            "use rememberOngoingParkByOrderDetailsNavigation to create OngoingParkByOrderDetailsNavigation"
        }
        navigation(
            startDestination = stopSetOngoingNavGraph.state.startDestination.contentDescription,
            route = stopSetOngoingNavGraph.state.graphRoute.contentDescription,
            arguments = stopSetOngoingNavGraph.state.graphRoute.children,
            builder = OngoingDetailsNavGraph(
                stopSetOngoingNavGraph,
                callbacks
            ),
        )
        // The parking reminder's notification primer that the set / start-stop navigator opens before the details (its
        // onStateChanged): beside the details' graph, whose route needs the details' arguments; its close continues to the
        // details (NotificationPrimerContinueAction).
        val primerContinueAction = NotificationPrimerContinueAction(stopSetOngoingNavGraph.notificationPrimerNavigation) {
            stopSetOngoingNavGraph.continueToDetails()
        }
        remoteNotificationPrimerPage(stopSetOngoingNavGraph.notificationPrimerNavigation) { primerContinueAction.invoke() }
        check(navigation.stopConfirmationNavigation != null) {
            "use rememberStopConfirmationNavigation to create StopConfirmationNavigation instance"
        }
        // The stop confirmation: its sheet opens on the start route with the parking id and the summary flag.
        navigation(
            startDestination = navigation.stopConfirmationNavigation.stopState.ConfirmationBottomSheet.contentDescription,
            route = navigation.stopConfirmationNavigation.stopState.Start.contentDescription,
            arguments = navigation.stopConfirmationNavigation.stopState.Start.children,
            builder = StopConfirmationNavGraphBuilder(navigation.stopConfirmationNavigation, navigator),
        )
        // The first camera-park graph has no null check. Its start destination is a fixed route
        // object, CameraParkingEntryRoute, not one taken from routes().
        navigation(
            startDestination = CameraParkingEntryRoute.contentDescription,
            route = navigation.cameraParkNavigation.startRoute.contentDescription,
            arguments = navigation.cameraParkNavigation.startRoute.children,
            builder = CameraParkNavGraphBuilder(navigation.cameraParkNavigation, isCameraParkRedesignEnabled),
        )
        // Both camera-park graphs have no null check. Their start destination is a fixed route
        // object, CameraParkRoute or CameraParkFlowRoute, not one taken from routes(). The
        // redesigned graph is registered under a startRoute property of its own.
        // The two flows share route strings (the how-it-works page's, the entry's deep link): the offstreet ANPR
        // redesign's flag decides which flow's pages stand on them, as the menu's camera-park item decides which flow it
        // opens. The redesigned graph stands only under the flag; the first flow's graph stays, as the redesigned flow
        // goes on to its pages (the vehicle details, the account choice, the terms, the activation) until the redesigned
        // ones come in (the vehicle list's has: under the flag the first flow's graph leaves its own out).
        if (isCameraParkRedesignEnabled) {
            navigation(
                startDestination = CameraParkFlowRoute.contentDescription,
                route = navigation.cameraParkRedesignedNavigation.startRoute.contentDescription,
                builder = ParkingNavGraphBuilder(
                    navigation.cameraParkRedesignedNavigation,
                    callbacks,
                    navigator
                ),
            )
        }
        // The update-set graph opens the summary through the from-ongoing variant, not
        // onOpenParkingSummary.
        val updateSetParkingFlowNavigation = navigation.setUpdateNavigation
        check(updateSetParkingFlowNavigation is UpdateParkingFlowContract) {
            "use rememberUpdateSetParkingFlowNavigation to create the navigation object"
        }
        navigation(
            startDestination = updateSetParkingFlowNavigation.nodes.updateRoute.contentDescription,
            route = updateSetParkingFlowNavigation.nodes.startRoute.contentDescription,
            builder = UpdateSetParkingFlowNavGraphBuilder(
                updateSetParkingFlowNavigation,
                callbacks.onParkingSummaryWithOngoingParking,
                PriceDetailsConsumer(callbacks)
            ),
        )
        // The multi-type flow: its graph route is the navigator's start node (navigateToArea navigates to it), its type
        // selector page the start destination.
        check(navigation.multiTypeNavigation != null) {
            "use rememberMultiTypeParkingNavigation to create MultiTypeParkingNavigation"
        }
        navigation(
            startDestination = navigation.multiTypeNavigation.content.multiTypeParkingFlow.contentDescription,
            route = navigation.multiTypeNavigation.content.startNode.contentDescription,
            builder = MultiTypeParkingNavGraphBuilder(
                handleFlowTypeSelection,
                navigation.multiTypeNavigation
            ),
        )
        // The Barcelona (child areas) flow: its graph route is the navigator's start node (selectParkingArea navigates to
        // it), its child areas page the start destination.
        check(navigation.barcelonaNavigation != null) {
            "use rememberBarcelonaParkingNavigation to create BarcelonaParkingNavigation"
        }
        navigation(
            startDestination = navigation.barcelonaNavigation.nodes.barcelonaFlowNode.contentDescription,
            route = navigation.barcelonaNavigation.nodes.startNode.contentDescription,
            builder = BarcelonaNavGraph(
                navigation.barcelonaNavigation,
                FlowState(0),
                NavCallbacks(handleFlowTypeSelection)
            ),
        )
        // The multi-choice flow: its graph route is the navigator's node (selectParkingArea navigates to it), its
        // choices page the start destination; the page's pick starts the picked area's flow.
        check(navigation.multiChoiceNavigation != null) {
            "use rememberMultiChoiceParkingNavigation to create MultiChoiceParkingNavigation"
        }
        navigation(
            startDestination = navigation.multiChoiceNavigation.viewState.destinationRoute.contentDescription,
            route = navigation.multiChoiceNavigation.viewState.route.contentDescription,
            builder = MultiChoiceParkingNavGraphBuilder(
                navigation.multiChoiceNavigation,
                MultiChoiceFlowState(2),
                handleFlowTypeSelection
            ),
        )
        // The ANPR description flow (gated ANPR areas): its graph route is the navigator's start route (startFlow
        // navigates to it), its description page the start destination.
        check(navigation.areaDescriptionNavigation != null) {
            "use rememberDescriptionAnprNavigation to create DescriptionAnprNavigation"
        }
        navigation(
            startDestination = navigation.areaDescriptionNavigation.session.descriptionRoute.contentDescription,
            route = navigation.areaDescriptionNavigation.session.startRoute.contentDescription,
            builder = DescriptionAnprNavGraphBuilder(
                1,
                navigation.areaDescriptionNavigation,
                DescriptionFlow(callbacks, 1)
            ),
        )
        // The ongoing bucket parking's details page: the started popup's close navigates to its graph (the route carries the
        // parking id and the note flag, which the details page reads).
        val bucketOngoingNavigation = navigation.bucketOngoingNavigation
        check(bucketOngoingNavigation is OngoingBucketViewModelApi) {
            "use rememberOngoingBucketParkingDetailsNavigation() to create OngoingParkingDetailsNavigation"
        }
        navigation(
            startDestination = bucketOngoingNavigation.state.details.contentDescription,
            route = bucketOngoingNavigation.state.start.contentDescription,
            arguments = bucketOngoingNavigation.state.start.children,
            builder = OngoingBucketNavGraphBuilder(
                bucketOngoingNavigation,
                onOpenParkingAreaDetails
            ),
        )
        // Ongoing ticket takeover is checked and added before the start flow, whose builder takes
        // a bound startFlow on ticketTakeoverOngoingNavigation.
        val ongoingTicketTakeoverParkingFlowNavigation = navigation.ticketTakeoverOngoingNavigation

        check(ongoingTicketTakeoverParkingFlowNavigation is OngoingTakeoverHost) {
            "use rememberOngoingTicketTakeoverParkingDetailsNavigation to create the OngoingTicketTakeoverParkingDetailsNavigation instance"
        }
        navigation(
            startDestination = ongoingTicketTakeoverParkingFlowNavigation.uiState.detailsRoute.contentDescription,
            route = ongoingTicketTakeoverParkingFlowNavigation.uiState.parentRoute.contentDescription,
            // The graph's route carries the parking id (its details page reads it as a Long).
            arguments = ongoingTicketTakeoverParkingFlowNavigation.uiState.parentRoute.children,
            builder = OngoingTicketTakeoverNavGraphBuilder(ongoingTicketTakeoverParkingFlowNavigation, onOpenParkingAreaDetails),
        )
        // The ongoing ANPR parking's details page: the graph's route is the navigation's start route
        // (OngoingAnprParkingDetails, carrying the parking id), its start destination the details page's route.
        val onOpenParkingSummary = callbacks.onParkingSummary
        val anprOngoingNavigation = navigation.anprOngoingNavigation
        check(anprOngoingNavigation is OngoingAnprNavigator) {
            "use rememberOngoingAnprParkingDetailsNavigation to create the OngoingAnprParkingDetailsNavigation instance"
        }
        navigation(
            startDestination = OngoingAnprParkingDetailsRoute.contentDescription,
            route = anprOngoingNavigation.getStartRoute().contentDescription,
            arguments = anprOngoingNavigation.getStartRoute().children,
            builder = ongoingAnprParkingDetailsFlow(
                navigation.anprOngoingNavigation,
                onOpenParkingSummary,
                onOpenParkingAreaDetails,
                StopParkingClickListener(navigation),
                // The first commit's MultiActionRunnable(callbacks, 1) (an R8-merged lambda class whose other kinds
                // reach the 3DS SDK's R8-made accessors): its kind 1 runs the callbacks' onBack, the camera park's
                // opening the home's container gives them.
                callbacks.onBack,
            ),
        )
        // The ticket takeover flow: its graph route is the flow's start node (the flow's view model is scoped to its entry),
        // its confirmation page the start destination, as the start/stop flow's; a scanned ticket's done popup opens the
        // started parking's ongoing page.
        check(navigation.ticketTakeoverNavigation != null) {
            "use rememberTicketTakeoverParkingFlowNavigation to create TicketTakeoverParkingFlowNavigation instance"
        }
        navigation(
            startDestination = navigation.ticketTakeoverNavigation.uiState.confirmationPage.contentDescription,
            route = navigation.ticketTakeoverNavigation.uiState.start.contentDescription,
            builder = TicketTakeoverParkingFlowGraph(
                navigation.ticketTakeoverNavigation,
                callbacks,
                navigator,
                navigation.ticketTakeoverOngoingNavigation::navigateToParkingArea
            ),
        )
        // The tap access flow (a tap access area): its graph under the flow's start node, opening on its confirmation
        // page (the page every run leads to: the router loads the area first); its started popup closes the flow.
        check(navigation.tapAccessNavigation != null) {
            "use rememberTapAccessParkingFlowNavigation to create TapAccessParkingFlowNavigation instance"
        }
        navigation(
            startDestination = navigation.tapAccessNavigation.nodes.ConfirmationPage.contentDescription,
            route = navigation.tapAccessNavigation.nodes.Start.contentDescription,
            builder = TapAccessNavGraphBuilder(
                navigation.tapAccessNavigation,
                nestedParkingNavigator.onAddMop,
                ParkingResultListener(navigation),
                navigator,
                nestedParkingNavigator.onParkingStarted,
            ),
        )
        // Manual ANPR also gets ParkingFlowCallbacks wrapped around the whole navigation object,
        // so its screens can reach other flows' navigation, not only their own.
        check(navigation.anprManualStartNavigation != null) {
            "use rememberManualAnprParkingFlowNavigation to create ManualAnprParkingFlowNavigation instance"
        }
        navigation(
            startDestination = navigation.anprManualStartNavigation.nodes.confirmationPage.contentDescription,
            route = navigation.anprManualStartNavigation.nodes.root.contentDescription,
            builder = ManualAnprNavGraphBuilder(
                navigation.anprManualStartNavigation,
                navigator,
                callbacks,
                ParkingResultListener(navigation)
            ),
        )

        // The bucket flow (an area whose parking types are all bucket types): its graph under the flow's start node (the
        // flow's view model is scoped to its entry), opening on its durations page (the router loads the area first);
        // the mandatory note opens through the note navigation, an active parking's details as the start/stop flow's,
        // the started parking ends as the start/stop flow's (the time range selected).
        check(navigation.bucket40Navigation != null) {
            "use rememberBucketNavigation40 to create BucketParkingFlowNavigation"
        }
        navigation(
            startDestination = navigation.bucket40Navigation.nodes().durationSelector.contentDescription,
            route = navigation.bucket40Navigation.nodes().start.contentDescription,
            builder = ParkingFlowNavGraphBuilder(
                navigation.bucket40Navigation,
                onOpenPriceDetails,
                onOpenParkingAreaDetails,
                onBackFromSummaryBucket40,
                ParkingResultListener(navigation),
                navigator,
                onNavigateToParkingSession,
                callbacks.onStartStopActiveParking,
                callbacks.onParkingTimeRangeSelected,
            ),
        )

        // The ongoing charging page (the page's function as its file declares it): its area info opens the area's
        // details, a stopped charging's summary the charging summary; its add-parking banner starts the parking flow
        // of the linked area (callbacks.onOpenPriceDetails).
        ongoingChargingDetailsPage(
            navigation.chargingOngoingNavigation,
            onOpenParkingAreaDetails,
            callbacks.onParkingSummary,
            callbacks.onOpenPriceDetails,
        )

        // The charging flow (an EVC area with plugs): its graph under the navigation's route, opening on its plug list
        // (the navigation's start loads the area into the router first); a started charging opens its ongoing page
        // (TimerTickHandler; the sessions list when there are several).
        check(navigation.chargingNavigation != null) {
            "use rememberChargingNavigation to create ChargingNavigation"
        }
        navigation(
            startDestination = ChargingPlugListScreenRoute.contentDescription,
            route = navigation.chargingNavigation.route().contentDescription,
            builder = ChargingFlowNavGraph(
                navigation.chargingNavigation,
                navigator,
                TimerTickHandler(callbacks, navigation),
            ),
        )
        // The park-by-order flow (the block of ParkingNavGraph.2.kt): its graph under the flow's start node (its common
        // view model is scoped to its entry), opening on the durations chooser; the router loads the area and asks for a
        // vehicle first.
        check(navigation.parkByOrderNavigation != null) {
            "use rememberStartParkByOrderFlowNavigation to create StartPboParkingFlowNavigation"
        }
        navigation(
            startDestination = navigation.parkByOrderNavigation.uiState.durationChooser.contentDescription,
            route = navigation.parkByOrderNavigation.uiState.start.contentDescription,
            builder = ParkByOrderNavBuilder(
                navigator,
                navigation.parkByOrderNavigation,
                callbacks
            ),
        )
        // The park-by-order extend flow's graph: under the flow's start route,
        // which carries the parking, opening on its durations page. It is registered before the ongoing park-by-order
        // graph, which refers to its startFlow. The price details are the flows' shared onOpenPriceDetails.
        // The parkByOrderExtend check reuses the update-set message.
        check(navigation.parkByOrderExtendNavigation != null) {
            "use rememberUpdateSetParkingFlowNavigation to create the navigation object"
        }
        navigation(
            startDestination = navigation.parkByOrderExtendNavigation.parkingState.durations.contentDescription,
            route = navigation.parkByOrderExtendNavigation.parkingState.start.contentDescription,
            arguments = navigation.parkByOrderExtendNavigation.parkingState.start.children,
            builder = ParkByOrderExtendNavGraph(
                navigation.parkByOrderExtendNavigation,
                onOpenPriceDetails
            ),
        )
        // The ongoing park-by-order graph (the block of ParkingNavGraph.2.kt): under the flow's own route, opening on its
        // details page; the ongoing card's open first shows the local notification primer. The builder's other values
        // (stop confirmation, discounts) wait in NotificationPrimerNavGraph.2.kt.
        val parkByOrderOngoingNavGraph = navigation.parkByOrderOngoingNavigation
        check(parkByOrderOngoingNavGraph is OngoingParkByOrderDetailsActions) {
            "use rememberOngoingParkByOrderDetailsNavigation to create OngoingParkByOrderDetailsNavigation"
        }
        navigation(
            startDestination = parkByOrderOngoingNavGraph.getNodes().defaultRoute.contentDescription,
            route = parkByOrderOngoingNavGraph.getNodes().currentRoute.contentDescription,
            builder = NotificationPrimerNavGraph(
                parkByOrderOngoingNavGraph,
                // The first commit's ParkingSummaryNavigator(callbacks, navigation): a finished parking opens its summary.
                OngoingParkingToggle(callbacks, navigation),
                // The extend flow's start (parkByOrderExtendNavigation::startFlow, its onLongValue).
                navigation.parkByOrderExtendNavigation::onLongValue,
            ),
        )
    }
}
