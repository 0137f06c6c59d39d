package net.quarotro.android.homemap.ui.navigation.parking

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.homemap.ui.ParkingFlowLauncher1
import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.ManualAnprNavGraphBuilder
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavGraph
import net.quarotro.android.parking.flows.bucket.ongoing.navigation.OngoingBucketNavGraphBuilder
import net.quarotro.android.parking.flows.bucket40.navigation.impl.ParkingFlowNavGraphBuilder
import net.quarotro.android.parking.flows.charging.ongoing.navigation.OngoingChargingDetailsNavGraph
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingFlowNavGraph
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationNavGraphBuilder
import net.quarotro.android.parking.flows.multichoice.navigation.MultiChoiceParkingNavGraphBuilder
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendNavigationImpl
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavBuilder
import net.quarotro.android.parking.flows.set.navigation.impl.StartSetParkingFlowNavGraphBuilder
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsNavGraph
import net.quarotro.android.parking.flows.set.update.navigation.impl.UpdateSetParkingFlowNavGraphBuilder
import net.quarotro.android.parking.flows.startstop.navigation.StartStopParkingFlowNavBuilder
import net.quarotro.android.parking.flows.startstop.update.navigation.impl.UpdateStartStopNavGraph
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavGraphBuilder
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverParkingFlowGraph
import net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation.OngoingTicketTakeoverNavGraphBuilder

import unnamed.ActiveParkingListener
import unnamed.BarcelonaNavGraph
import unnamed.CameraParkFlowRoute
import unnamed.CameraParkNavGraphBuilder
import unnamed.CameraParkRedesignedNavGraphBuilder
import unnamed.CameraParkRoute
import unnamed.ChargingFeedbackLauncher
import unnamed.ChargingPlugListScreenRoute
import unnamed.CloseAction
import unnamed.DescriptionAnprNavGraphBuilder
import unnamed.DescriptionFlow
import unnamed.FlowState
import unnamed.HomeScreenNavigator
import unnamed.MandatoryParkingNoteListener
import unnamed.MultiActionRunnable
import unnamed.MultiTypeParkingNavGraphBuilder
import unnamed.NavCallbacks
import unnamed.NavigationHolder
import unnamed.OngoingAnprParkingDetailsRoute
import unnamed.OngoingParkByOrderNavGraphBuilder
import unnamed.ParkingCompletionListener
import unnamed.ParkingFlowCallbacks
import unnamed.ParkingResultListener
import unnamed.ParkingSummaryNavigator
import unnamed.ResultKeyForwarder
import unnamed.StopConfirmationLauncher
import unnamed.StopParkingClickListener
import unnamed.TapAccessDetailsNavigationBuilder
import unnamed.TimerTickHandler
import androidx.navigation.NavGraphBuilder
import unnamed.z3c

/**
 * Builds every parking-flow graph on the NavGraphBuilder receiver in one pass. Each navigation object the
 * graphs need must be created before this runs. A null one stops registration with an
 * IllegalStateException at the first check that fails, so the graphs after it are never added.
 */
object ParkingNavGraph {
    // Registers the nested navigation graph of every parking flow.
    @JvmStatic
    fun NavGraphBuilder.addParkingDestinations(
        navigator: HomeScreenNavigator,
        navigation: ParkingNavigation,
        callbacks: ParkingCallbacks,
        handleFlowTypeSelection: ParkingFlowLauncher1
    ) {
        // The callbacks are pulled into locals once so that several builders below get the same
        // instances. onOpenParkingAreaDetails, onOpenPriceDetails and onNavigateToParkingSession
        // are each shared across more than one flow.
        val onOpenParkingSummary = callbacks.onParkingSummary
        val onOpenParkingSummaryFromOngoing = callbacks.onParkingSummaryWithOngoingParking
        val nestedParkingNavigator = callbacks.navigator
        val onNavigateToParkingSession = callbacks.onActiveParkingSessions
        val onOpenPriceDetails = callbacks.onPriceDetailsByData
        val onOpenParkingAreaDetails = callbacks.onParkingAreaDetails
        val onBackFromSummaryBucket40 = callbacks.onBackFromSummary

        // check() narrows multiChoiceNavigation to non-null, so the calls below can use it without
        // safe calls. The message names the remember function that must supply the instance.
        check(navigation.multiChoiceNavigation != null) {
            "use rememberMultiChoiceParkingNavigation to create MultiChoiceParkingNavigation"
        }
        // Every graph is added the same way: receiver, the graph route, the start destination
        // inside it, null, the builder, then 124. The 124 and the null are passed unchanged to
        // every call, so a new flow should copy them as they are.
        z3c.f(
            this,
            navigation.multiChoiceNavigation.routes().graphRoute,
            navigation.multiChoiceNavigation.routes().startDestination,
            null,
            MultiChoiceParkingNavGraphBuilder(
                navigation.multiChoiceNavigation,
                CloseAction(2),
                handleFlowTypeSelection
            ),
            124
        )

        check(navigation.multiTypeNavigation != null) {
            "use rememberMultiTypeParkingNavigation to create MultiTypeParkingNavigation"
        }
        z3c.f(
            this,
            navigation.multiTypeNavigation.routes().graphRoute,
            navigation.multiTypeNavigation.routes().startDestination,
            null,
            MultiTypeParkingNavGraphBuilder(
                handleFlowTypeSelection,
                navigation.multiTypeNavigation
            ),
            124
        )

        check(navigation.barcelonaNavigation != null) {
            "use rememberBarcelonaParkingNavigation to create BarcelonaParkingNavigation"
        }
        z3c.f(
            this,
            navigation.barcelonaNavigation.routes().graphRoute,
            navigation.barcelonaNavigation.routes().startDestination,
            null,
            BarcelonaNavGraph(
                navigation.barcelonaNavigation,
                FlowState(0),
                NavCallbacks(handleFlowTypeSelection)
            ),
            124
        )

        // Manual ANPR also gets ParkingFlowCallbacks wrapped around the whole navigation object,
        // so its screens can reach other flows' navigation, not only their own.
        check(navigation.anprManualStartNavigation != null) {
            "use rememberManualAnprParkingFlowNavigation to create ManualAnprParkingFlowNavigation instance"
        }
        z3c.f(
            this,
            navigation.anprManualStartNavigation.routes().graphRoute,
            navigation.anprManualStartNavigation.routes().startDestination,
            null,
            ManualAnprNavGraphBuilder(
                navigation.anprManualStartNavigation,
                navigator,
                callbacks,
                ParkingFlowCallbacks(navigation)
            ),
            124
        )

        check(navigation.areaDescriptionNavigation != null) {
            "use rememberDescriptionAnprNavigation to create DescriptionAnprNavigation"
        }
        z3c.f(
            this,
            navigation.areaDescriptionNavigation.routes().graphRoute,
            navigation.areaDescriptionNavigation.routes().startDestination,
            null,
            DescriptionAnprNavGraphBuilder(
                1,
                navigation.areaDescriptionNavigation,
                DescriptionFlow(callbacks, 1)
            ),
            124
        )

        // Bucket40 takes the widest set of callbacks in this method: price details, area details,
        // back from summary, mandatory note, active session, active parking and completion.
        // Callback changes affect it most.
        check(navigation.bucket40Navigation != null) {
            "use rememberBucketNavigation40 to create BucketParkingFlowNavigation"
        }
        z3c.f(
            this,
            navigation.bucket40Navigation.routes().graphRoute,
            navigation.bucket40Navigation.routes().startDestination,
            null,
            ParkingFlowNavGraphBuilder(
                navigation.bucket40Navigation,
                onOpenPriceDetails,
                onOpenParkingAreaDetails,
                onBackFromSummaryBucket40,
                MandatoryParkingNoteListener(navigation),
                navigator,
                onNavigateToParkingSession,
                ActiveParkingListener(callbacks, 1),
                ParkingCompletionListener(callbacks)
            ),
            124
        )

        check(navigation.bucketOngoingNavigation != null) {
            "use rememberOngoingBucketParkingDetailsNavigation() to create OngoingParkingDetailsNavigation"
        }
        z3c.f(
            this,
            navigation.bucketOngoingNavigation.routes().graphRoute,
            navigation.bucketOngoingNavigation.routes().startDestination,
            null,
            OngoingBucketNavGraphBuilder(
                navigation.bucketOngoingNavigation,
                onOpenParkingAreaDetails
            ),
            124
        )

        // These two are read into locals before setParkingNavigation is checked. They are only
        // checked further down, just before their own graphs are added.
        val stopSetOngoingNavGraph = navigation.setOngoingNavigation

        val updateSetParkingFlowNavigation = navigation.setUpdateNavigation

        // The start-set flow pulls onAddMop from the nested navigator rather than straight from
        // callbacks. Start-stop and tap access pull it the same way.
        check(navigation.setParkingNavigation != null) {
            "use rememberStartSetParkingFlowNavigation to create StartSetParkingFlowNavigation instance"
        }
        z3c.f(
            this,
            navigation.setParkingNavigation.routes().graphRoute,
            navigation.setParkingNavigation.routes().startDestination,
            null,
            StartSetParkingFlowNavGraphBuilder(
                navigation.setParkingNavigation,
                navigator,
                onOpenParkingAreaDetails,
                onOpenPriceDetails,
                nestedParkingNavigator.onAddMop,
                onNavigateToParkingSession,
                callbacks.flowHandler,
                callbacks.onParkingTimeRangeSelected
            ),
            124
        )

        // The update-set graph opens the summary through the from-ongoing variant, not
        // onOpenParkingSummary. Update-start-stop below uses the same variant.
        check(updateSetParkingFlowNavigation != null) {
            "use rememberUpdateSetParkingFlowNavigation to create the navigation object"
        }
        z3c.f(
            this,
            updateSetParkingFlowNavigation.routes().graphRoute,
            updateSetParkingFlowNavigation.routes().startDestination,
            null,
            UpdateSetParkingFlowNavGraphBuilder(
                updateSetParkingFlowNavigation,
                onOpenParkingSummaryFromOngoing,
                PriceDetailsConsumer(callbacks)
            ),
            124
        )

        // The check message names the ParkByOrder remember function, although the value checked is
        // setOngoingNavigation.
        check(stopSetOngoingNavGraph != null) {
            "use rememberOngoingParkByOrderDetailsNavigation to create OngoingParkByOrderDetailsNavigation"
        }
        z3c.f(
            this,
            stopSetOngoingNavGraph.routes().graphRoute,
            stopSetOngoingNavGraph.routes().startDestination,
            null,
            OngoingDetailsNavGraph(
                stopSetOngoingNavGraph,
                callbacks
            ),
            124
        )

        check(navigation.parkByOrderNavigation != null) {
            "use rememberStartParkByOrderFlowNavigation to create StartPboParkingFlowNavigation"
        }
        z3c.f(
            this,
            navigation.parkByOrderNavigation.routes().graphRoute,
            navigation.parkByOrderNavigation.routes().startDestination,
            null,
            ParkByOrderNavBuilder(
                navigator,
                navigation.parkByOrderNavigation,
                callbacks
            ),
            124
        )

        // The parkByOrderExtend check reuses the update-set message. The extend graph is
        // registered here, before the ongoing ParkByOrder graph, which refers to its startFlow.
        check(navigation.parkByOrderExtendNavigation != null) {
            "use rememberUpdateSetParkingFlowNavigation to create the navigation object"
        }
        z3c.f(
            this,
            navigation.parkByOrderExtendNavigation.routes().graphRoute,
            navigation.parkByOrderExtendNavigation.routes().startDestination,
            null,
            ParkByOrderExtendNavigationImpl(
                navigation.parkByOrderExtendNavigation,
                onOpenPriceDetails
            ),
            124
        )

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

        // The check message names StartSetParkingFlowNavigation although the value checked is
        // startStopNavigation.
        check(navigation.startStopNavigation != null) {
            "use rememberStartStopParkingFlowNavigation to create StartSetParkingFlowNavigation instance"
        }
        z3c.f(
            this,
            navigation.startStopNavigation.routes().graphRoute,
            navigation.startStopNavigation.routes().startDestination,
            null,
            StartStopParkingFlowNavBuilder(
                navigation.startStopNavigation,
                onOpenParkingAreaDetails,
                nestedParkingNavigator.onAddMop,
                onOpenPriceDetails,
                ParkingResultListener(navigation),
                navigator,
                onNavigateToParkingSession,
                callbacks.onStartStopActiveParking,
                callbacks.onParkingTimeRangeSelected
            ),
            124
        )

        val startStopParkingFlowUpdateNavigation = navigation.startStopUpdateNavigation

        check(startStopParkingFlowUpdateNavigation != null) {
            "use rememberUpdateStartStopParkingFlowNavigation to create the navigation object"
        }
        z3c.f(
            this,
            startStopParkingFlowUpdateNavigation.routes().graphRoute,
            startStopParkingFlowUpdateNavigation.routes().startDestination,
            null,
            UpdateStartStopNavGraph(
                startStopParkingFlowUpdateNavigation,
                onOpenParkingSummaryFromOngoing
            ),
            124
        )

        check(navigation.stopConfirmationNavigation != null) {
            "use rememberStopConfirmationNavigation to create StopConfirmationNavigation instance"
        }
        z3c.f(
            this,
            navigation.stopConfirmationNavigation.routes().graphRoute,
            navigation.stopConfirmationNavigation.routes().startDestination,
            null,
            StopConfirmationNavGraphBuilder(navigation.stopConfirmationNavigation, navigator),
            124
        )

        // Both camera-park graphs have no null check. Their start destination is a fixed route
        // object, CameraParkRoute or CameraParkFlowRoute, not one taken from routes(). The
        // redesigned graph is registered under a startRoute property of its own.
        z3c.f(
            this,
            navigation.cameraParkNavigation.startRoute,
            CameraParkRoute,
            null,
            CameraParkNavGraphBuilder(navigation.cameraParkNavigation),
            124
        )
        z3c.f(
            this,
            navigation.cameraParkRedesignedNavigation.startRoute,
            CameraParkFlowRoute,
            null,
            CameraParkRedesignedNavGraphBuilder(
                navigation.cameraParkRedesignedNavigation,
                callbacks,
                navigator
            ),
            124
        )

        check(navigation.tapAccessNavigation != null) {
            "use rememberTapAccessParkingFlowNavigation to create TapAccessParkingFlowNavigation instance"
        }
        z3c.f(
            this,
            navigation.tapAccessNavigation.routes().graphRoute,
            navigation.tapAccessNavigation.routes().startDestination,
            null,
            TapAccessNavGraphBuilder(
                navigation.tapAccessNavigation,
                nestedParkingNavigator.onAddMop,
                ResultKeyForwarder(navigation),
                navigator,
                nestedParkingNavigator.onParkingStarted
            ),
            124
        )

        // Tap-access details does not use check(). It is registered only when the wrapped
        // navigation is a NavigationHolder, which is also what gives it routes(). Any other type
        // reaches error() and stops registration.
        val ongoingTapAccessParkingNavigation = navigation.tapAccessDetailsNavigation
        val detailsNavigation = ongoingTapAccessParkingNavigation.navigation
        if (detailsNavigation is NavigationHolder) {
            z3c.f(
                this,
                detailsNavigation.routes().graphRoute,
                detailsNavigation.routes().startDestination,
                null,
                TapAccessDetailsNavigationBuilder(detailsNavigation, callbacks),
                124
            )
        } else {
            error("use rememberOngoingTapAccessParkingDetailsNavigation() to create OngoingTapAccessParkingDetailsNavigation")
        }

        // Ongoing ticket takeover is checked and added before the start flow, whose builder takes
        // a bound startFlow on ticketTakeoverOngoingNavigation.
        val ongoingTicketTakeoverParkingFlowNavigation = navigation.ticketTakeoverOngoingNavigation

        check(ongoingTicketTakeoverParkingFlowNavigation != null) {
            "use rememberOngoingTicketTakeoverParkingDetailsNavigation to create the OngoingTicketTakeoverParkingDetailsNavigation instance"
        }
        z3c.f(
            this,
            ongoingTicketTakeoverParkingFlowNavigation.routes().graphRoute,
            ongoingTicketTakeoverParkingFlowNavigation.routes().startDestination,
            null,
            OngoingTicketTakeoverNavGraphBuilder(ongoingTicketTakeoverParkingFlowNavigation, onOpenParkingAreaDetails),
            124
        )

        check(navigation.ticketTakeoverNavigation != null) {
            "use rememberTicketTakeoverParkingFlowNavigation to create TicketTakeoverParkingFlowNavigation instance"
        }
        z3c.f(
            this,
            navigation.ticketTakeoverNavigation.routes().graphRoute,
            navigation.ticketTakeoverNavigation.routes().startDestination,
            null,
            TicketTakeoverParkingFlowGraph(
                navigation.ticketTakeoverNavigation,
                callbacks,
                navigator,
                navigation.ticketTakeoverOngoingNavigation::startFlow
            ),
            124
        )

        // The ANPR ongoing and charging start graphs use route() on the navigation object as the
        // graph route, with a fixed start destination object, unlike the routes() pair used above.
        check(navigation.anprOngoingNavigation != null) {
            "use rememberOngoingAnprParkingDetailsNavigation to create the OngoingAnprParkingDetailsNavigation instance"
        }
        z3c.f(
            this,
            navigation.anprOngoingNavigation.route(),
            OngoingAnprParkingDetailsRoute,
            null,
            OngoingAnprParkingDetailsNavGraph(
                navigation.anprOngoingNavigation,
                onOpenParkingSummary,
                onOpenParkingAreaDetails,
                StopParkingClickListener(navigation),
                MultiActionRunnable(callbacks, 1)
            ),
            124
        )

        // Ongoing charging is added through its own extension, with no null check here. It takes
        // callbacks.onOpenPriceDetails, not the onPriceDetailsByData callback that the other flows
        // share.
        OngoingChargingDetailsNavGraph.addOngoingChargingDetailsPage(
            this,
            navigation.chargingOngoingNavigation,
            ChargingFeedbackLauncher(navigation, 1),
            onOpenParkingSummary,
            callbacks.onOpenPriceDetails
        )

        // This is the last graph. TimerTickHandler gets both callbacks and the navigation object.
        check(navigation.chargingStartNavigation != null) {
            "use rememberChargingNavigation to create ChargingNavigation"
        }
        z3c.f(
            this,
            navigation.chargingStartNavigation.route(),
            ChargingPlugListScreenRoute,
            null,
            ChargingFlowNavGraph(
                navigation.chargingStartNavigation,
                navigator,
                TimerTickHandler(callbacks, navigation)
            ),
            124
        )
    }
}
