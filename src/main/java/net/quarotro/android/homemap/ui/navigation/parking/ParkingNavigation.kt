/*
 * Gathers the navigation objects for the parking flows into one holder that the home uses to start
 * flows, open ongoing-session pages and stop sessions. The top-level @Composable factory calls
 * each flow's remember builder against the shared NavHostController, mostly with seedRoute as the
 * start route. It then passes every result, after its own nine inputs, to the class constructor.
 * The class adds a home sheet navigator over seedRoute, two Swish return-link entry points that
 * hand the whole holder to their handlers, and three stop shortcuts for session cards. Those
 * shortcuts route through the stop confirmation or tap access details navigations.
 */
package net.quarotro.android.homemap.ui.navigation.parking

import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendNavigationImpl
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.rememberParkByOrderExtendNavigationImpl
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.rememberOngoingAnprParkingDetailsNavigation
import net.quarotro.android.parking.flows.bucket.ongoing.navigation.rememberOngoingBucketParkingDetailsNavigation
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.rememberParkByOrderOngoingDetailsNavigationImpl
import net.quarotro.android.parking.flows.tapaccess.details.navigation.rememberOngoingTapAccessParkingDetailsNavigation
import net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation.rememberOngoingTicketTakeoverParkingDetailsNavigation
import net.quarotro.android.parking.flows.startstop.navigation.StartStopParkingFlowNavigationImpl
import net.quarotro.android.parking.flows.startstop.navigation.rememberStartStopParkingFlowNavigation
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationNavigator
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.rememberStopConfirmationNavigation
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingSetParkingNavigator
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.rememberOngoingSetParkingNavigation
import net.quarotro.android.parking.flows.startstop.update.navigation.impl.rememberUpdateStartStopParkingFlowNavigation
import unnamed.UpdateStartStopFlowScope
import net.quarotro.android.parking.flows.set.update.navigation.impl.rememberUpdateSetParkingNavigation
import unnamed.UpdateSetParkingFlowContract
import net.quarotro.android.parking.flows.set.navigation.impl.StartSetParkingFlowNavigationImpl
import net.quarotro.android.parking.flows.set.navigation.impl.rememberStartSetParkingFlowNavigationImpl
import unnamed.navigateToParkingSummary
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.ChangeListener
import unnamed.DiscountsController
import unnamed.LongValueListener
import unnamed.OngoingAnprParkingDetails
import unnamed.OngoingTapAccessNavigationHolder
import unnamed.ParkingAreaNavigator
import unnamed.TickListener
import unnamed.TypedNavigator
import net.quarotro.android.parking.flows.charging.start.navigation.rememberChargingNavigation
import net.quarotro.android.parking.flows.charging.ongoing.navigation.rememberOngoingChargingDetailsNavigation
import unnamed.OngoingChargingDetailsHost
import unnamed.OngoingChargingDetailsRoute
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavigationImpl
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.rememberStartParkByOrderFlowNavigationImpl
import unnamed.EvcPlugsV2Route
import unnamed.ParkingFlowNavigator2
import net.quarotro.android.camerapark.navigation.CameraParkNavigation
import net.quarotro.android.camerapark.navigation.rememberCameraParkNavigation
import unnamed.CameraParkingRoute
import net.quarotro.android.camerapark.redesigned.navigation.rememberCameraParkRedesignedNavigation
import unnamed.CameraParkRedesignedRoute
import unnamed.ParkingFlowNavigator
import net.quarotro.android.parking.flows.multitype.navigation.MultiTypeParkingNavigator
import net.quarotro.android.parking.flows.multitype.navigation.rememberMultiTypeParkingNavigation
import net.quarotro.android.parking.flows.barcelona.navigation.BarcelonaChildChoiceParkingNavigatorImpl
import net.quarotro.android.parking.flows.barcelona.navigation.rememberBarcelonaChildChoiceParkingNavigation
import net.quarotro.android.parking.flows.multichoice.navigation.MultiChoiceParkingNavigator
import net.quarotro.android.parking.flows.multichoice.navigation.rememberMultiChoiceParkingNavigation
import net.quarotro.android.camerapark.areadescription.navigation.DescriptionAnprNavigator
import net.quarotro.android.camerapark.areadescription.navigation.rememberDescriptionAnprNavigation
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.rememberTicketTakeoverParkingFlowNavigation
import unnamed.TicketTakeoverParkingFlowImpl
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.rememberManualAnprParkingFlowNavigation
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessParkingFlowNavigationImpl
import net.quarotro.android.parking.flows.tapaccess.navigation.rememberTapAccessParkingFlowNavigation
import net.quarotro.android.parking.flows.bucket40.navigation.impl.BucketParkingFlowNavigationImpl
import net.quarotro.android.parking.flows.bucket40.navigation.impl.rememberBucketNavigationImpl
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigatorImpl
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.rememberSwishFinalizeNavigation
import unnamed.SwishFinalizeRoute
import unnamed.HomeSheetNavigator
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.homemap.ui.SwishCommandHandler
import net.quarotro.android.homemap.ui.SwishFinalizeHandler
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource.FinalizerEvent

/**
 * Collects one navigation object per parking flow, all built from the same seed route and
 * NavController so every flow navigates within the same back stack. The remember-prefixed builders
 * are @Composable, so they run in the composition that creates the instance and the navigations they
 * build are handed to the constructor (the ongoing-details ones: each typed by the one-method
 * interface its start goes through).
 */
class ParkingNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    navController: NavHostController,
    vehicleManagementNavigation: VehicleManagementNavigation,
    paymentDeviceSelectorNavigation: PaymentDeviceSelectorNavigation,
    noteNavigation: NoteNavigationHandler,
    homeNavigationAction: DiscountsController,
    onNavigateBack: () -> Unit,
    onFlowStateChanged: (String, Long, Long?) -> Unit,
    val anprOngoingNavigation: LongValueListener,
    val parkByOrderOngoingNavigation: TickListener,
    val bucketOngoingNavigation: ChangeListener,
    val tapAccessDetailsNavigation: OngoingTapAccessNavigationHolder,
    val ticketTakeoverOngoingNavigation: ParkingAreaNavigator,
    val startStopNavigation: StartStopParkingFlowNavigationImpl,
    val stopConfirmationNavigation: StopConfirmationNavigator,
    val startStopUpdateNavigation: UpdateStartStopFlowScope,
    val setOngoingNavigation: OngoingSetParkingNavigator,
    val cameraParkNavigation: CameraParkNavigation,
    val cameraParkRedesignedNavigation: ParkingFlowNavigator,
    val setUpdateNavigation: UpdateSetParkingFlowContract,
    val setParkingNavigation: StartSetParkingFlowNavigationImpl,
    val multiTypeNavigation: MultiTypeParkingNavigator,
    val barcelonaNavigation: BarcelonaChildChoiceParkingNavigatorImpl,
    val multiChoiceNavigation: MultiChoiceParkingNavigator,
    val areaDescriptionNavigation: DescriptionAnprNavigator,
    val ticketTakeoverNavigation: TicketTakeoverParkingFlowImpl,
    val tapAccessNavigation: TapAccessParkingFlowNavigationImpl,
    val anprManualStartNavigation: ManualAnprParkingFlowNavigation,
    val bucket40Navigation: BucketParkingFlowNavigationImpl,
    val chargingNavigation: ParkingFlowNavigator2,
    val chargingOngoingNavigation: OngoingChargingDetailsHost,
    val parkByOrderNavigation: ParkByOrderNavigationImpl,
    val swishFinalizerNavigation: FinalizeNavigatorImpl,
    val parkByOrderExtendNavigation: ParkByOrderExtendNavigationImpl,
) {
    /**
     * Exposed as a property so callers can reach the same note handler that the set parking
     * navigation is given.
     */
    val noteNavigation: NoteNavigationHandler = noteNavigation

    /**
     * The home's sheets over the seed route (the home's root): closing them goes back to the
     * parking search of the home.
     */
    val bottomSheet = HomeSheetNavigator(navController, seedRoute)

    /**
     * A Swish return link that reaches the home (no wait sheet shows to take it): a finalize runs
     * the finalize page in the given scope, one at a time; a cancel closes the sheets.
     */
    fun handleSwishCommand(
        command: FinalizerEvent,
        jobContainer: SerialJobContainer,
        scope: CoroutineScope,
        context: Context,
    ) {
        // A new SwishCommandHandler is built for every command and given this holder as its
        // navigation source, along with the caller's job container, scope and context. It is then
        // invoked at once with the command, so no handler state carries over from one command to
        // the next here.
        SwishCommandHandler(jobContainer, scope, this, context)(command)
    }

    /**
     * Runs the finalize page for the return link's payment and waits for its result.
     */
    suspend fun navigateToFinalizer(command: FinalizerEvent, context: Context) {
        // A handler is made for each call from this holder, the command and the context, and this
        // function only returns once its run() returns. Callers must therefore call it from a
        // coroutine that can wait out the whole finalize page.
        SwishFinalizeHandler(this, command, context).run()
    }

    /**
     * A start/stop session card's stop: opens the stop confirmation of the parking, which shows the
     * parking's summary once it is stopped (as the compiled ParkingNavCallback does).
     */
    fun navigateToStopStartStopSession(parkingId: Long) {
        // Delegates with the flag set to true. The summary step behind it is the
        // navController::navigateToParkingSummary reference that the factory hands to
        // rememberStopConfirmationNavigation, bound to that same controller.
        stopConfirmationNavigation.navigateToSummary(parkingId, true)
    }

    /**
     * A set session card's stop: the same stop confirmation as a start/stop card's.
     */
    fun navigateToStopSetSession(parkingId: Long) {
        // Same call and flag as navigateToStopStartStopSession, written out separately. A change
        // to one stop path does not reach the other unless both are edited.
        stopConfirmationNavigation.navigateToSummary(parkingId, true)
    }

    /**
     * A tap access session card's stop (declared nowhere; written from the active sessions list's call): a tap access
     * parking stops through its garage's exit door, which only its ongoing details page's stop sheet opens (the
     * handler's onStopBarrierParking), so the stop opens that page.
     */
    fun navigateToStopTapAccessSession(parkingId: Long) {
        // Selects the parking id on the OngoingTapAccessNavigationHolder wrapping the tap access
        // details navigation, passing null for the second argument.
        tapAccessDetailsNavigation.onSelected(parkingId, null)
    }
}

/**
 * Builds the parking navigation in the composition of its host, with the class's first nine
 * parameters: the flows' navigations are made by @Composable builders, which run here and are
 * handed to the class.
 */
@Composable
fun ParkingNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    navController: NavHostController,
    vehicleManagementNavigation: VehicleManagementNavigation,
    paymentDeviceSelectorNavigation: PaymentDeviceSelectorNavigation,
    noteNavigation: NoteNavigationHandler,
    homeNavigationAction: DiscountsController,
    onNavigateBack: () -> Unit,
    onFlowStateChanged: (String, Long, Long?) -> Unit,
): ParkingNavigation {
    // Each remember builder is a composable call, so keep these calls unconditional and in a
    // stable order. Compose matches remembered values by call position, and moving one under a
    // branch or loop would rebuild or mismatch the navigations across recompositions.
    val parkByOrderOngoingNavigation =
        rememberParkByOrderOngoingDetailsNavigationImpl(
            seedRoute = seedRoute,
            navController = navController,
        )

    // Bucket ongoing details take only the seed route and controller, passed positionally in that
    // order.
    val bucketOngoingNavigation = rememberOngoingBucketParkingDetailsNavigation(seedRoute, navController)

    // The remembered details navigation is wrapped in an OngoingTapAccessNavigationHolder built
    // directly, not inside remember. A new wrapper object is therefore made on every recomposition
    // around the same remembered navigation.
    val tapAccessDetailsNavigation = OngoingTapAccessNavigationHolder(
        rememberOngoingTapAccessParkingDetailsNavigation(
            seedRoute = seedRoute,
            navController = navController,
        ),
    )

    // Besides the route and controller, ticket takeover details receive homeNavigationAction, the
    // DiscountsController passed into the factory.
    val ticketTakeoverOngoingNavigation =
        rememberOngoingTicketTakeoverParkingDetailsNavigation(
            seedRoute,
            navController,
            homeNavigationAction,
        )

    // Built on the OngoingAnprParkingDetails route object rather than seedRoute, and like ticket
    // takeover details it is given homeNavigationAction.
    val anprOngoingNavigation = rememberOngoingAnprParkingDetailsNavigation(
        OngoingAnprParkingDetails,
        navController,
        homeNavigationAction,
    )

    // Start/stop gets navigator, seedRoute, vehicleManagementNavigation and navController in that
    // order. Ticket takeover and tap access below use the same positional order, which has to
    // match each builder's own parameters.
    val startStopNavigation =
        rememberStartStopParkingFlowNavigation(
            navigator,
            seedRoute,
            vehicleManagementNavigation,
            navController,
        )

    // The summary step is a function reference bound to this navController. Both session-card stop
    // shortcuts in the class reach the summary through this navigation.
    val stopConfirmationNavigation =
        rememberStopConfirmationNavigation(
            navigator,
            seedRoute,
            navController,
            navController::navigateToParkingSummary,
        )

    // Start/stop update needs only the route and controller, passed by name, so argument order
    // does not matter here.
    val startStopUpdateNavigation =
        rememberUpdateStartStopParkingFlowNavigation(
            seedRoute = seedRoute,
            navController = navController,
        )

    // Ongoing set parking takes the same two named arguments as the update builder above.
    val setOngoingNavigation =
        rememberOngoingSetParkingNavigation(
            seedRoute = seedRoute,
            navController = navController,
        )

    // Uses the CameraParkingRoute object as its route instead of seedRoute.
    val cameraParkNavigation = rememberCameraParkNavigation(
        CameraParkingRoute,
        navController,
    )

    // The argument order differs from the camera park builder above: the controller comes first,
    // then CameraParkRedesignedRoute, then vehicle management.
    val cameraParkRedesignedNavigation = rememberCameraParkRedesignedNavigation(
        navController,
        CameraParkRedesignedRoute,
        vehicleManagementNavigation,
    )

    // Set update navigation, again only route and controller by name.
    val setUpdateNavigation =
        rememberUpdateSetParkingNavigation(
            seedRoute = seedRoute,
            navController = navController,
        )

    // Receives the same noteNavigation instance that the class exposes through its noteNavigation
    // property, so both refer to one handler.
    val setParkingNavigation =
        rememberStartSetParkingFlowNavigationImpl(
            seedRoute = seedRoute,
            vehicleManagementNavigation = vehicleManagementNavigation,
            noteNavigation = noteNavigation,
            navController = navController,
        )

    // The four builders from here on take only seedRoute and navController, positionally.
    val multiTypeNavigation = rememberMultiTypeParkingNavigation(seedRoute, navController)
    val barcelonaNavigation = rememberBarcelonaChildChoiceParkingNavigation(seedRoute, navController)
    val multiChoiceNavigation = rememberMultiChoiceParkingNavigation(seedRoute, navController)
    val areaDescriptionNavigation = rememberDescriptionAnprNavigation(seedRoute, navController)

    // Same four positional inputs as start/stop, in the same order.
    val ticketTakeoverNavigation =
        rememberTicketTakeoverParkingFlowNavigation(
            navigator,
            seedRoute,
            vehicleManagementNavigation,
            navController,
        )

    // Tap access start flow, built like ticket takeover. It is separate from the tap access
    // details navigation wrapped above.
    val tapAccessNavigation =
        rememberTapAccessParkingFlowNavigation(
            navigator,
            seedRoute,
            vehicleManagementNavigation,
            navController,
        )

    // The only builder that receives onNavigateBack and onFlowStateChanged. It also gets
    // homeNavigationAction, so any change to those callbacks' meaning affects just this flow among
    // those built here.
    val anprManualStartNavigation = rememberManualAnprParkingFlowNavigation(
        navigator,
        seedRoute,
        vehicleManagementNavigation,
        homeNavigationAction,
        navController,
        onNavigateBack,
        onFlowStateChanged,
    )
    // The bucket flow (an area whose parking types are all bucket types).
    val bucket40Navigation = rememberBucketNavigationImpl(navigator, seedRoute, navController)
    // Charging start runs on EvcPlugsV2Route instead of seedRoute, with the controller as the
    // first argument.
    val chargingNavigation =
        rememberChargingNavigation(
            navController,
            EvcPlugsV2Route,
            vehicleManagementNavigation,
        )

    // The ongoing charging page, opened on a charging's id (its navigator's onTick).
    val chargingOngoingNavigation =
        rememberOngoingChargingDetailsNavigation(
            OngoingChargingDetailsRoute,
            navController,
        )

    // One of two builders given paymentDeviceSelectorNavigation; the other is the park by order
    // extend builder below.
    val parkByOrderNavigation =
        rememberStartParkByOrderFlowNavigationImpl(
            navigator = navigator,
            seedRoute = seedRoute,
            navController = navController,
            vehicleManagementNavigation = vehicleManagementNavigation,
            paymentDeviceSelectorNavigation = paymentDeviceSelectorNavigation,
        )

    // Built on SwishFinalizeRoute rather than seedRoute.
    val swishFinalizerNavigation = rememberSwishFinalizeNavigation(SwishFinalizeRoute, navController)

    // Shares the payment device selector with the park by order start flow and uses named
    // arguments like it.
    val parkByOrderExtendNavigation =
        rememberParkByOrderExtendNavigationImpl(
            seedRoute = seedRoute,
            navController = navController,
            paymentDeviceSelectorNavigation = paymentDeviceSelectorNavigation,
        )

    // Arguments are positional against the primary constructor: the nine factory inputs first,
    // then the navigations in the constructor's order from anprOngoingNavigation to
    // parkByOrderExtendNavigation. Swapping two of matching type would still compile, so keep the
    // order.
    return ParkingNavigation(
        navigator,
        seedRoute,
        navController,
        vehicleManagementNavigation,
        paymentDeviceSelectorNavigation,
        noteNavigation,
        homeNavigationAction,
        onNavigateBack,
        onFlowStateChanged,
        anprOngoingNavigation,
        parkByOrderOngoingNavigation,
        bucketOngoingNavigation,
        tapAccessDetailsNavigation,
        ticketTakeoverOngoingNavigation,
        startStopNavigation,
        stopConfirmationNavigation,
        startStopUpdateNavigation,
        setOngoingNavigation,
        cameraParkNavigation,
        cameraParkRedesignedNavigation,
        setUpdateNavigation,
        setParkingNavigation,
        multiTypeNavigation,
        barcelonaNavigation,
        multiChoiceNavigation,
        areaDescriptionNavigation,
        ticketTakeoverNavigation,
        tapAccessNavigation,
        anprManualStartNavigation,
        bucket40Navigation,
        chargingNavigation,
        chargingOngoingNavigation,
        parkByOrderNavigation,
        swishFinalizerNavigation,
        parkByOrderExtendNavigation,
    )
}
