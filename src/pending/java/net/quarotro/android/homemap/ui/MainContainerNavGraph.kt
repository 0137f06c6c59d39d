@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.homemap.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.material.ModalBottomSheetState
import net.quarotro.android.account.licensescanner.navigation.impl.LicenseScannerNavigator
import net.quarotro.android.accountdeletion.navigation.impl.AccountDeletionNavigatorImpl
import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigator
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigator
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.AccountSelectorFlowImpl
import unnamed.AddEditEmailNavigator
import unnamed.InboxNavigationInternal
import unnamed.NavigationHandler3
import unnamed.ParkingTimer
import net.quarotro.android.messagecenter.navigation.InboxNavGraphBuilder
import net.quarotro.android.settings.notificationcenter.notifications.navigation.NotificationSettingsNavigation
import unnamed.ReservationsNavigation
import unnamed.ReservationsNavigationImpl
import unnamed.SoeHolder
import unnamed.VehiclesDeepLinkNavigation
import unnamed.VehiclesDeepLinkNavigationInternal
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import net.quarotro.android.activity.container.activityContainer
import net.quarotro.android.addeditemail.navigation.addAddEditEmailDestination
import net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl.ExpenseManagementDeepLinkDestination
import net.quarotro.android.discounts.navigation.discountNavigation
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavGraph
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.homemap.ui.navigation.parking.ParkingCallbacks as ParkingScreenCallbacks
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.swishFinalize
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsGraphContent
import net.quarotro.android.subscriptions.navigation.addSubscriptionsGraph
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.AccountDeletionGraphContent
import unnamed.ActiveSessionsContentProvider
import unnamed.ActiveSessionsGraphContent
import unnamed.ActivityNavigation
import unnamed.AutoNpalNavigateAction
import unnamed.AutoNpalParkingAction
import unnamed.AutoNpalRoute
import unnamed.BooleanListener
import unnamed.BottomSheetContract
import unnamed.BottomSheetNavGraph
import unnamed.ComposeCalls
import unnamed.ChatbotFlow
import unnamed.ChatbotGraphContent
import net.quarotro.android.ai.chatbot.navigation.ChatbotNavigator
import unnamed.ClosableSheetContent
import unnamed.ClosableSheetRoute
import androidx.navigation.navDeepLink
import unnamed.DeviceLocationProvider
import unnamed.DiscountsController
import unnamed.ExpenseManagementGraphContent
import unnamed.ExpenseManagementLauncher
import unnamed.ExpenseManagementRouteHolder
import unnamed.GpsWarningContent
import unnamed.GpsWarningRoute
import unnamed.HomeNavGraph
import unnamed.InboxNavigation
import unnamed.LicenseScannerGraphContent
import unnamed.MainContainerComposables
import unnamed.MapNavGraph
import unnamed.NavGraphBuilderExtensions
import unnamed.NavigationPermitsHolder
import unnamed.NoteGraphContent
import unnamed.NoteGraphRoute
import unnamed.NoteNavigationCallback
import unnamed.NoteStartRoute
import unnamed.NoteSupportGraphContent
import unnamed.NoteSupportRoute
import unnamed.NoteSupportStartRoute
import unnamed.NpalNavGraph
import unnamed.NpalNavigateAction
import unnamed.NpalParkingAreaDetailsRoute
import unnamed.ParkingFlowCoordinator
import unnamed.ParkingFlowLaunchAction
import unnamed.ParkingFlowLaunchListener
import unnamed.PaymentSettingsRouteHolder
import unnamed.PaymentSettingsScreenRoute
import unnamed.PermitsGraphContent
import unnamed.PermitsStartRoute
import unnamed.PriceDetailsGraphContent
import unnamed.PriceDetailsNavigation
import unnamed.PriceDetailsStartRoute
import unnamed.RecordStore
import unnamed.RecordStoreAction
import unnamed.RecordStoreCallback
import unnamed.RecordStoreHandler
import unnamed.RecordStoreNavGraph
import unnamed.RecordStoreNavigatorAction
import unnamed.Refreshable
import unnamed.ReservationsGraphContent
import unnamed.StatusListener
import unnamed.TypedNavigator
import unnamed.UserUnverifiedGraphContent
import unnamed.UserUnverifiedRoute
import unnamed.UserUnverifiedStartRoute
import unnamed.VehiclesDeepLink
import unnamed.VehiclesDeepLinkGraphContent
import unnamed.navigateToParkingSummaryFromHistory
import unnamed.navigateToPaymentSettings

// Registers every destination of the main container nav host.
@Suppress("LongParameterList", "CognitiveComplexMethod")
internal class MainContainerNavGraph(
    val hideable: ModalBottomSheetState,
    val ongoingParkingNavigation: ParkingNavigation,
    val activeSessionsNavigation: ActiveSessionsContentProvider,
    val navigateCallback: Function3<Any?, Any?, Any?, Unit>,
    val onCloseCallback: Function0<Unit>,
    val navigator: TypedNavigator,
    val containerState: ActivityNavigation,
    val navController: NavHostController,
    val navigationRoot: NavigationPermitsHolder,
    val subscriptionsNavigation: SubscriptionsNavigation,
    val reservationsNavigation: ReservationsNavigation,
    val homeNavigation: BooleanListener,
    val accountDeletionNavigation: Refreshable,
    val licenseScannerNavigation: LicenseScannerNavigator,
    val parkingNavigation: RecordStore,
    val noteNavigation: NoteNavigationHandler,
    val mapNavigation: PaymentDeviceSelectorNavigation,
    val expenseManagementNavigation: ParkingTimer,
    val paymentSettingsNavigation: PaymentSettingsNavigator,
    val priceDetailsNavigation: PriceDetailsNavigation,
    val chatbotNavigation: ChatbotFlow,
    val notificationSettingsNavigation: AddEditEmailNavigator,
    val vehicleNavigation: VehicleManagementNavigation,
    val vehiclesDeepLinkNavigation: VehiclesDeepLinkNavigation,
    val messageCenterNavigation: InboxNavigation,
    val discountNavigation: DiscountsController,
    val addEmailNavigation: AddEditEmailNavigation,
    val sheetRoutes: Set<BottomSheetContract>,
    val rootRoute: NavRoute,
    val onAddMop: () -> Unit,
    val noteFlowCoordinator: NoteNavigationViewModel,
    val onOpenParkingSession: (PackageName, Long) -> Unit,
    val parkingSummaryNavigation: ParkingFlowLaunchListener,
    val parkingDetailsNavigation: StatusListener,
    val parkingFlowCoordinator: ParkingFlowCoordinator,
    val parkingFlowRouter: DeviceLocationProvider,
    val parkingFlowNavigator: SoeHolder,
) : Function1<NavGraphBuilder, Unit> {

    // Builds the whole graph in one pass. The root composable is added last, after every nested
    // graph, dialog and sheet has been registered.
    override fun invoke(graphBuilder: NavGraphBuilder) {
        NavGraphBuilderExtensions.dialog(
            graphBuilder,
            GpsWarningRoute,
            ComposableLambdaImpl(-1612649641, true, GpsWarningContent(hideable::hide)),
        )

        // The callbacks are built once here and shared. The parking screens, the parking graph and
        // the note flow therefore all report through the same noteNavigation instance.
        val noteResultCallback = NoteNavigationCallback(noteNavigation)
        val parkingScreenCallbacks = ParkingScreenCallbacks(onAddMop, navController, noteNavigation, noteFlowCoordinator)
        val parkingGraphCallbacks = ParkingCallbacks(
            parkingScreenCallbacks,
            onCloseCallback,
            activeSessionsNavigation,
            navController,
            onOpenParkingSession,
            noteResultCallback,
            priceDetailsNavigation,
            onAddMop,
            navigateCallback,
            ongoingParkingNavigation,
            parkingSummaryNavigation,
            parkingDetailsNavigation,
        )
        val parkingFlowLauncher = ParkingFlowLauncher2(
            navigator,
            ongoingParkingNavigation,
            parkingFlowCoordinator,
            navController,
            parkingFlowRouter,
            parkingFlowNavigator,
        )
        // Parking destinations are registered with the same navigator and ongoingParkingNavigation
        // that the launcher closes over. Flows started from the parking graph land in this host.
        with(ParkingNavGraph) {
            graphBuilder.addParkingDestinations(navigator, ongoingParkingNavigation, parkingGraphCallbacks, parkingFlowLauncher)
        }

        // Each feature navigation must be the internal implementation, because only that type
        // exposes the graph and start routes. A different implementation fails with
        // IllegalStateException while the graph is being built, not later during navigation.
        val activeSessions = activeSessionsNavigation
        check(activeSessions is ActiveSessionsNavImpl) {
            "use rememberActiveSessionsNavigation to create the navigation object"
        }
        // The nested graph has no deep links.
        graphBuilder.navigation(
            activeSessions.nodes.sessionsPage.contentDescription,
            activeSessions.nodes.start.contentDescription,
            builder = ActiveSessionsGraphContent(activeSessions, 0),
        )
        // The history entry opens the parking summary through navController. Active-session
        // callbacks restart the flow through activeSessionsNavigation.
        graphBuilder.activityContainer(
            containerState,
            navController::navigateToParkingSummaryFromHistory,
            ActiveSessionsCallbacks(navController, ongoingParkingNavigation, activeSessionsNavigation::startFlow),
        )

        val permitsNavigation = navigationRoot.navigationPermits
        graphBuilder.navigation(
            PermitsStartRoute.contentDescription,
            permitsNavigation.startRoute.contentDescription,
            builder = PermitsGraphContent(permitsNavigation, 0),
        )

        // Subscriptions can jump to payment settings. Payment settings is registered further down
        // in this same graph, so the route resolves in this host.
        graphBuilder.addSubscriptionsGraph(
            navigator,
            subscriptionsNavigation,
            navController::navigateToPaymentSettings,
            ParkingFlowLaunchAction(parkingSummaryNavigation, 0),
        )

        val reservations = reservationsNavigation
        check(reservations is ReservationsNavigationImpl) {
            "use rememberReservationsNavigation to create ReservationsNavigation instance"
        }
        graphBuilder.navigation(
            reservations.routes.startRoute.contentDescription,
            reservations.routes.graphRoute.contentDescription,
            builder = ReservationsGraphContent(reservations, 2),
        )

        // Home receives four RecordStore adapters over the same parkingNavigation, plus entry
        // points into account deletion and license scanning. Both of those graphs are registered
        // later in this method.
        HomeNavGraph.register(
            graphBuilder,
            homeNavigation,
            ExpenseManagementLauncher(expenseManagementNavigation),
            RecordStoreAction(parkingNavigation, 0),
            RecordStoreCallback(parkingNavigation, 0),
            RecordStoreHandler(parkingNavigation, 2),
            RecordStoreNavigatorAction(parkingNavigation, navigator),
            accountDeletionNavigation::startFlow,
            licenseScannerNavigation::startFlow,
        )
        RecordStoreNavGraph.register(graphBuilder, navigator, parkingNavigation)

        graphBuilder.navigation(
            NoteStartRoute.contentDescription,
            NoteGraphRoute.contentDescription,
            builder = NoteGraphContent(noteNavigation),
        )
        MapNavGraph.register(graphBuilder, navigator, mapNavigation)

        val expenseManagement = expenseManagementNavigation
        check(expenseManagement is NavigationHandler3) {
            "use rememberExpenseManagementNavigation to create navigation instance"
        }
        graphBuilder.navigation(
            expenseManagement.nodes.expenseManagement.contentDescription,
            expenseManagement.nodes.start.contentDescription,
            builder = ExpenseManagementGraphContent(expenseManagement, 1),
        )
        // The expense management deep link is a standalone composable next to its nested graph. A
        // link can then open the destination directly without entering the graph's start route.
        val deepLinkRoute: NavRouteImpl = expenseManagement.nodes.deeplinkExpenseManagement
        val deepLinks = listOf(navDeepLink(ExpenseManagementRouteHolder()))
        NavGraphBuilderExtensions.composable(
            graphBuilder,
            deepLinkRoute,
            deepLinks,
            null,
            null,
            null,
            null,
            ComposableLambdaImpl(2098279150, true, ExpenseManagementDeepLinkDestination(expenseManagement)),
            60,
        )

        val paymentSettingsRoute = PaymentSettingsRouteHolder
        graphBuilder.navigation(
            PaymentSettingsScreenRoute.contentDescription,
            paymentSettingsRoute.contentDescription,
            builder = PaymentSettingsGraphContent(paymentSettingsNavigation, navController, paymentSettingsRoute, navigator),
        )

        // The same Npal graph is registered twice under two routes. Only the AutoNpal variant gets
        // a parking action that can continue into the parking summary.
        NpalNavGraph.register(graphBuilder, NpalParkingAreaDetailsRoute, NpalNavigateAction(navController, 2), null)
        NpalNavGraph.register(
            graphBuilder,
            AutoNpalRoute,
            AutoNpalNavigateAction(navController, 3),
            AutoNpalParkingAction(navController, parkingSummaryNavigation),
        )

        // This uses a safe cast with error() instead of check(). The outcome is the same: any
        // other PriceDetailsNavigation aborts graph construction with IllegalStateException.
        val priceDetails = priceDetailsNavigation as? PriceDetailsNavigator
            ?: error("use rememberPriceDetailsNavigation to create PriceDetailsNavigation")
        graphBuilder.navigation(
            PriceDetailsStartRoute.contentDescription,
            priceDetails.screenModel.contentDescription,
            builder = PriceDetailsGraphContent(priceDetails, 1),
        )

        // Support and the unverified-user flow both pop back to rootRoute through navController.
        // Leaving them clears everything stacked above the main container.
        graphBuilder.navigation(
            NoteSupportStartRoute.contentDescription,
            NoteSupportRoute.contentDescription,
            builder = NoteSupportGraphContent(
                noteNavigation,
                { navController.popBackStackTo(rootRoute, false) },
                chatbotNavigation::refresh,
            ),
        )
        graphBuilder.navigation(
            UserUnverifiedStartRoute.contentDescription,
            UserUnverifiedRoute.contentDescription,
            builder = UserUnverifiedGraphContent(0, noteNavigation, { navController.popBackStackTo(rootRoute, false) }),
        )

        // The Swish finalize graph reuses the ongoing parking navigation's own sub-navigation, so
        // completion is reported back to the parking flow.
        graphBuilder.swishFinalize(ongoingParkingNavigation.swishFinalizerNavigation)

        val notificationSettings = notificationSettingsNavigation
        check(notificationSettings is AccountSelectorFlowImpl) {
            "use rememberNotificationSettingsNavigation to create NotificationSettingsNavigation instance"
        }
        graphBuilder.navigation(
            notificationSettings.route.settingsList.contentDescription,
            notificationSettings.route.start.contentDescription,
            builder = NotificationSettingsNavigation(notificationSettings),
        )

        graphBuilder.vehicleManagementNavGraph(vehicleNavigation)

        val vehiclesDeepLink = vehiclesDeepLinkNavigation
        check(vehiclesDeepLink is VehiclesDeepLinkNavigationInternal) {
            "use rememberVehiclesDeepLinkNavigation to create VehiclesDeepLinkNavigation instance"
        }
        // This is the only nested graph here that attaches deep links.
        graphBuilder.navigation(
            vehiclesDeepLink.routes.redirectToVehicleManagement.contentDescription,
            vehiclesDeepLink.routes.start.contentDescription,
            deepLinks = listOf(navDeepLink(VehiclesDeepLink())),
            builder = VehiclesDeepLinkGraphContent(vehiclesDeepLink),
        )

        // The message in this check names vehicle management, but the condition tests
        // InboxNavigationInternal.
        val inbox = messageCenterNavigation
        check(inbox is InboxNavigationInternal) {
            "use rememberVehicleManagementNavigation to create VehicleManagementNavigation instance"
        }
        graphBuilder.navigation(
            inbox.routes.listDestinationRoute.contentDescription,
            inbox.routes.inboxStartRoute.contentDescription,
            builder = InboxNavGraphBuilder(inbox),
        )

        // Closing the sheet just pops the back stack of this host.
        NavGraphBuilderExtensions.bottomSheet(
            graphBuilder,
            ClosableSheetRoute,
            null,
            ComposableLambdaImpl(-1230414081, true, ClosableSheetContent { navController.popBackStack() }),
            6,
        )

        val chatbot = chatbotNavigation
        check(chatbot is ChatbotNavigator) {
            "use rememberChatbotNavigation to create ChatbotNavigation instance"
        }
        graphBuilder.navigation(
            chatbot.state.chat.contentDescription,
            chatbot.state.start.contentDescription,
            builder = ChatbotGraphContent(chatbot, 0),
        )

        graphBuilder.discountNavigation(discountNavigation)
        graphBuilder.addAddEditEmailDestination(addEmailNavigation)

        val accountDeletion = accountDeletionNavigation
        check(accountDeletion is AccountDeletionNavigatorImpl) {
            "Use rememberAccountDeletionNavigation to create AccountDeletionNavigationInternal instance"
        }
        graphBuilder.navigation(
            accountDeletion.nodes.accountDeletionScreen.contentDescription,
            accountDeletion.nodes.start.contentDescription,
            builder = AccountDeletionGraphContent(accountDeletion, 0),
        )

        val licenseScanner = licenseScannerNavigation
        check(licenseScanner is LicenseScannerNavigator) {
            "Use rememberLicenseScannerNavigation to create LicenseScannerNavigationInternal instance"
        }
        graphBuilder.navigation(
            licenseScanner.nodes.licenseScannerScreen.contentDescription,
            licenseScanner.nodes.start.contentDescription,
            builder = LicenseScannerGraphContent(licenseScanner),
        )

        // Bottom sheets from sheetRoutes are registered in addition to the dedicated
        // ClosableSheetRoute above.
        BottomSheetNavGraph.register(sheetRoutes, graphBuilder, navigator)
        ComposeCalls.composable(graphBuilder, rootRoute.contentDescription, rootRoute.children, MainContainerComposables.rootContent)
    }
}
