@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.homemap.ui

import net.quarotro.android.subscriptions.navigation.addSubscriptionsGraph
import unnamed.SwitchingFunction13
import unnamed.navigateToPaymentSettings
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import net.quarotro.android.activity.container.activityContainer
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavGraph
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.homemap.ui.navigation.parking.ParkingCallbacks as ParkingScreenCallbacks
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import unnamed.DimensionProvider
import unnamed.PositionListener
import unnamed.StatusListener
import unnamed.SummaryNavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl
import androidx.navigation.compose.navigation
import androidx.navigation.compose.composable
import unnamed.ParkingAreaDetailsRoute2
import unnamed.ParkingAreaDetailsPageContent
import unnamed.ActionLambda13
import unnamed.ActionLambda15
import unnamed.ActivityNavigation
import unnamed.addAccountGraph
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper
import unnamed.navigateToParkingSummaryFromHistory
import unnamed.ActiveSessionsContentProvider
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavGraphBuilder
import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigator
import unnamed.PaymentSettingsRouteHolder
import unnamed.PaymentSettingsScreenRoute
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.AccountSelectorFlowImpl
import unnamed.AddEditEmailNavigator
import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation
import net.quarotro.android.addeditemail.navigation.addAddEditEmailDestination
import net.quarotro.android.settings.notificationcenter.notifications.navigation.NotificationSettingsNavigation
import unnamed.ParkingTimer
import unnamed.ReservationsNavigation
import unnamed.ReservationsNavigationImpl
import unnamed.LambdaAdapter2
import unnamed.SoeHolder
import unnamed.VehiclesDeepLinkNavigation
import unnamed.VehiclesDeepLinkNavigationInternal
import unnamed.VehiclesDeepLink
import unnamed.VehiclesDeepLinkGraphContent
import androidx.navigation.navDeepLink
import androidx.compose.runtime.internal.ComposableLambdaImpl
import net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl.ExpenseManagementDeepLinkDestination
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.ExpenseManagementGraphContent
import unnamed.ExpenseManagementLauncher
import unnamed.ExpenseManagementRouteHolder
import unnamed.NavigationHandler3
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import unnamed.BooleanListener
import unnamed.ComposeCalls
import unnamed.ChatbotFlow
import unnamed.ChatbotGraphContent
import net.quarotro.android.ai.chatbot.navigation.ChatbotNavigator
import unnamed.DeviceLocationProvider
import unnamed.DiscountsController
import net.quarotro.android.discounts.navigation.discountNavigation
import unnamed.InboxNavigation
import unnamed.InboxNavigationInternal
import net.quarotro.android.messagecenter.navigation.InboxNavGraphBuilder
import unnamed.MainContainerComposables
import unnamed.NavigationPermitsHolder
import unnamed.PermitsGraphContent
import unnamed.PermitsNavRoute
import unnamed.ParkingFlowLaunchListener
import unnamed.PriceDetailsNavigation
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigator
import unnamed.NavigationGraphLambda
import unnamed.PriceBreakdownRoute
import unnamed.RecordStore
import unnamed.Refreshable
import unnamed.AccountDeletionGraphContent
import net.quarotro.android.account.licensescanner.navigation.impl.LicenseScannerNavigator
import unnamed.LicenseScannerNavigationLambda
import net.quarotro.android.accountdeletion.navigation.impl.AccountDeletionNavigatorImpl
import unnamed.TypedNavigator
import unnamed.SubscriptionsNavHelper
import unnamed.NavigationHandler
import unnamed.registerGraphs
import unnamed.registerCorporateRoute
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.swishFinalize
import unnamed.NoteNavGraphBuilder
import unnamed.ParkingMandatoryNoteEntrypoint

// Registers every destination of the main container nav host.
@Suppress("LongParameterList", "CognitiveComplexMethod")
internal class MainContainerNavGraph(
    val hideable: ModalBottomSheetState,
    val ongoingParkingNavigation: ParkingNavigation,
    val activeSessionsNavigation: ActiveSessionsContentProvider,
    val onCloseCallback: () -> Unit,
    val navigator: TypedNavigator,
    val containerState: ActivityNavigation,
    val navController: NavHostController,
    val navigationRoot: NavigationPermitsHolder,
    val reservationsNavigation: ReservationsNavigation,
    val homeNavigation: BooleanListener,
    // The licence scanner flow (the account page's residential discount starts it).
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
    val addEmailNavigation: AddEditEmailNavigation,
    val sheetRoutes: Set<NavigationHandler>,
    val rootRoute: NavRoute,
    val onAddMop: () -> Unit,
    val noteFlowCoordinator: NoteNavigationViewModel,
    val onOpenParkingSession: (PackageName, Long) -> Unit,
    val parkingSummaryNavigation: ParkingFlowLaunchListener,
    val parkingDetailsNavigation: StatusListener,
    val parkingFlowCoordinator: PositionListener,
    val parkingFlowRouter: MutableState<DimensionProvider?>,
    val parkingFlowNavigator: SoeHolder,
    val subscriptionsNavigation: SubscriptionsNavigation,
    val accountDeletionNavigation: Refreshable,
    // The offstreet ANPR redesign's flag (as the menu's camera-park item reads it): which camera-park pages stand on
    // the route strings the two camera-park flows share.
    val isCameraParkRedesignEnabled: Boolean,
    // The discounts graph's controller (the host's, as the parking navigation's): the payment settings' discounts row
    // opens its account discounts page.
    val discountNavigation: DiscountsController,
) : Function1<NavGraphBuilder, Unit> {

    // Builds the whole graph in one pass. The root composable is added last, after every nested
    // graph, dialog and sheet has been registered.
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The GPS warning dialog (the nearby list's uncertain-position info navigates to its route).
        graphBuilder.gpsWarningDialog(hideable)

        // The callbacks are built once here and shared. The parking screens, the parking graph and
        // the note flow therefore all report through the same noteNavigation instance.
        val noteResultCallback: (Long, Long, String?, String) -> Unit = noteNavigation::navigateByFlowType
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
            // The start-parking step's end: the started parking's ongoing details open (the note flow the first
            // commit launched here, launchForParkingFlow, is declared nowhere).
            { _: Long?, parkingId: Long?, timeAdjusted: Boolean ->
                if (parkingId != null) parkingDetailsNavigation.onResult(parkingId, timeAdjusted, null)
            },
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
            graphBuilder.addParkingDestinations(navigator, ongoingParkingNavigation, parkingGraphCallbacks, parkingFlowLauncher, isCameraParkRedesignEnabled)
        }

        // The permits graph: its route is the navigator's start route (refresh pops it inclusive), its
        // start destination the permits page (PermitsNavRoute, where the menu goes).
        val permitsNavigation = navigationRoot.navigationPermits
        graphBuilder.navigation(
            PermitsNavRoute.contentDescription,
            permitsNavigation.startRoute.contentDescription,
            builder = PermitsGraphContent(permitsNavigation, 0),
        )

        // Subscriptions can jump to payment settings. Payment settings is registered further down
        // in this same graph, so the route resolves in this host. A subscribe-to-park start launches
        // the parking flow of the area (SwitchingFunction13 kind 0: onLaunch(id, null)).
        @Suppress("UNCHECKED_CAST")
        graphBuilder.addSubscriptionsGraph(
            navigator,
            subscriptionsNavigation,
            navController::navigateToPaymentSettings,
            SwitchingFunction13(parkingSummaryNavigation, 0) as (Long) -> Unit,
        )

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
            builder = ActionLambda13(activeSessions, 0),
        )

        // The history entry opens the parking summary through navController. Active-session
        // callbacks restart the flow through activeSessionsNavigation.
        graphBuilder.activityContainer(
            containerState,
            navController::navigateToParkingSummaryFromHistory,
            ActiveSessionsCallbacks(navController, ongoingParkingNavigation, { activeSessionsNavigation.navigateToSessionsRoute(false) }),
        )
        // The reservations graph: the page (the graph's start destination) and the deep link interceptor,
        // both registered by LambdaAdapter2's kind 2 (the first commit's ReservationsGraphContent).
        val reservations = reservationsNavigation
        check(reservations is ReservationsNavigationImpl) {
            "use rememberReservationsNavigation to create ReservationsNavigation instance"
        }
        graphBuilder.navigation(
            reservations.routes.startRoute.contentDescription,
            reservations.routes.graphRoute.contentDescription,
            builder = { LambdaAdapter2(reservations, 2)(this) },
        )
        // The Swish finalize graph reuses the ongoing parking navigation's own sub-navigation, so
        // completion is reported back to the parking flow.
        graphBuilder.swishFinalize(ongoingParkingNavigation.swishFinalizerNavigation)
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

        // The account page graph (the first commit's HomeNavGraph.register is addAccountGraph; homeNavigation is the
        // host's accountPageNavigation, where the menu's account item goes). The add employee (the business details'
        // add-user row; the first commit's RecordStoreCallback kind 0) opens the corporate graph's add-employee page for
        // the business account, from the account settings. The corporate registration (the business
        // tab's add-business row; the first commit's RecordStoreAction kind 0) opens the corporate graph's registration
        // for the account, from the account settings; the edit business details (the first commit's RecordStoreHandler
        // kind 2) opens the corporate graph's business account details page (updateStatus) from the account settings; the payment
        // method (the first commit's RecordStoreNavigatorAction(parkingNavigation, navigator): the one RecordStore member that
        // takes the navigator and these six values, navigateToPaymentMethodsForReuseData) opens the corporate payment method
        // page for the business account, from the account settings; the business
        // details' expense management connect (ExpenseManagementLauncher) opens the expense management page for the account. The account deletion start (the first commit's
        // accountDeletionNavigation::startFlow, Refreshable's refresh) opens the deletion graph registered below.
        // The licence scanner start (the first commit's licenseScannerNavigation::startFlow, its navigateToStart) opens the
        // scanner graph registered below.
        graphBuilder.addAccountGraph(homeNavigation, ExpenseManagementLauncher(expenseManagementNavigation), { parkingNavigation.navigateToRegistration(it, CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.ACCOUNT_SETTINGS.value) }, { parkingNavigation.navigateToAddEmployee(it, CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.ACCOUNT_SETTINGS.value) }, { parkingUserId, _ -> parkingNavigation.updateStatus(parkingUserId, CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.ACCOUNT_SETTINGS.value, null) }, { paymentsResultKey, reuseMoPResultKey, parkingUserId, paymentProfileId, businessBillingAccountId, reuseB2CMoPData -> parkingNavigation.navigateToPaymentMethodsForReuseData(navigator, CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.ACCOUNT_SETTINGS.value, paymentsResultKey, reuseMoPResultKey, parkingUserId, paymentProfileId, businessBillingAccountId, reuseB2CMoPData) }, accountDeletionNavigation::refresh, licenseScannerNavigation::navigateToStart)
        // The expense management graph (its page, the graph's start destination, with the account's billing id) and its
        // deep link, Concur's return (sampleapp://app/concur/auth), a destination of its own beside the graph: it hands
        // the code to the page.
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
        ComposeCalls.composable(
            graphBuilder,
            deepLinkRoute.contentDescription,
            deepLinkRoute.children,
            deepLinks,
            ComposableLambdaImpl(2098279150, true, ExpenseManagementDeepLinkDestination(expenseManagement)),
        )
        // The payment device selector (the first commit's MapNavGraph.register; mapNavigation is the host's payment device
        // selector navigation, which the home's openers such as the subscriptions' payment choice navigate with).
        with(SubscriptionsNavHelper) { graphBuilder.showPaymentDeviceSelector(navigator, mapNavigation) }
        // The note graph (the parking flows' note rows and the started parking's note go there through noteNavigation):
        // its route is the flow's entry route, which the note's dismissal pops inclusively; its start destination the
        // mandatory note page.
        graphBuilder.navigation(
            ParkingMandatoryNoteEntrypoint.contentDescription,
            noteNavigation.startRoute.contentDescription,
            builder = NoteNavGraphBuilder(noteNavigation),
        )
        // The account deletion graph (the account page's delete starts it): its one page, the deletion screen.
        val accountDeletion = accountDeletionNavigation
        check(accountDeletion is AccountDeletionNavigatorImpl) {
            "Use rememberAccountDeletionNavigation to create AccountDeletionNavigationInternal instance"
        }
        graphBuilder.navigation(
            accountDeletion.nodes.accountDeletionScreen.contentDescription,
            accountDeletion.nodes.start.contentDescription,
            builder = AccountDeletionGraphContent(accountDeletion, 0),
        )
        // The licence scanner graph (the account page's residential discount starts it): its one page, the scanner.
        val licenseScanner = licenseScannerNavigation
        check(licenseScanner is LicenseScannerNavigator) {
            "Use rememberLicenseScannerNavigation to create LicenseScannerNavigationInternal instance"
        }
        graphBuilder.navigation(
            licenseScanner.nodes.licenseScannerScreen.contentDescription,
            licenseScanner.nodes.start.contentDescription,
            builder = LicenseScannerNavigationLambda(licenseScanner),
        )
        // The corporate graph (RecordStoreNavGraph.register is registerCorporateRoute; parkingNavigation is the host's
        // corporateNavigation): the registration flow, where the menu's Business item goes.
        graphBuilder.registerCorporateRoute(navigator, parkingNavigation)

        // The parking summary, opened from a history row or after a stop. Its back goes to the
        // home's root when the summary's route asks for it, else one screen up (ActionLambda15
        // kind 0); its feedback's chat action opens the chatbot.
        val summaryBack = ActionLambda15(0, navController, rootRoute)
        SummaryNavGraphBuilder(noteNavigation, { summaryBack(it) }, chatbotNavigation::refresh)(graphBuilder)
        // This uses a safe cast with error() instead of check(). The outcome is the same: any
        // other PriceDetailsNavigation aborts graph construction with IllegalStateException.
        // The graph's route is the navigator's start route (dismissEntireFlow pops it inclusive);
        // its two sheets (the breakdown and the ongoing parking's loaded details) are opened
        // directly by the navigator, the breakdown sheet stands as the start destination.
        val priceDetails = priceDetailsNavigation as? PriceDetailsNavigator
            ?: error("use rememberPriceDetailsNavigation to create PriceDetailsNavigation")
        graphBuilder.navigation(
            PriceBreakdownRoute.contentDescription,
            priceDetails.screenModel.contentDescription,
            builder = { NavigationGraphLambda(priceDetails, 1)(this) },
        )
        // Payment settings: its graph opens at the payment settings screen (the menu's payment entry and the
        // home's payment settings callback navigate to the graph's route).
        val paymentSettingsRoute = PaymentSettingsRouteHolder
        graphBuilder.navigation(
            PaymentSettingsScreenRoute.contentDescription,
            paymentSettingsRoute.contentDescription,
            builder = PaymentSettingsNavGraphBuilder(paymentSettingsNavigation, navController, paymentSettingsRoute, navigator),
        )
        val notificationSettings = notificationSettingsNavigation
        check(notificationSettings is AccountSelectorFlowImpl) {
            "use rememberNotificationSettingsNavigation to create NotificationSettingsNavigation instance"
        }
        graphBuilder.navigation(
            notificationSettings.route.settingsList.contentDescription,
            notificationSettings.route.start.contentDescription,
            builder = NotificationSettingsNavigation(notificationSettings),
        )
        // The add/edit e-mail page (the notification settings' e-mail channel and the account page open it) and the
        // discounts graph beside it in the first commit.
        graphBuilder.addAddEditEmailDestination(addEmailNavigation)
        // The AI chatbot (the menu's "AI chatbot" and the support flow open it through refresh): its graph opens at
        // the chat page.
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
        graphBuilder.vehicleManagementNavGraph(vehicleNavigation)
        // The blocked-user dialog (the parking launcher's BlockedUserResult navigates to its route).
        graphBuilder.userBlockedDialog(navController)
        // The parking area details page (navigateToParkingAreaDetails: the flows' area rows, the map's area info); its
        // close goes one page back.
        graphBuilder.composable(
            route = ParkingAreaDetailsRoute2.contentDescription,
            arguments = ParkingAreaDetailsRoute2.children,
            content = ParkingAreaDetailsPageContent { navController.popBackStack() },
        )

        // Bottom sheets from sheetRoutes are registered in addition to the dedicated
        // ClosableSheetRoute above.
        sheetRoutes.registerGraphs(graphBuilder, navigator)
        ComposeCalls.composable(graphBuilder, rootRoute.contentDescription, rootRoute.children, MainContainerComposables.rootContent)
    }
}