// Piece of net/quarotro/android/homemap/ui/MainContainerNavGraph.kt (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 9 (line numbers of the file at commit 9a70d807, before the move):
//   imports used only by the moved lines (lines 5, 7, 8, 9, 11, 12, 14, 16, 18, 19, 21, 22, 24, 27, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 47, 48, 49, 50, 51, 52, 53, 54, 56, 57, 58, 60, 61, 62, 63, 64, 67, 68, 69, 70, 71, 72, 74, 75, 76, 77, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 92, 93, 94, 95, 96, 98, 100, 101, 102, 103, 104, 106, 107, 109, 110, 111, 112, 113, 114, 115),
//   the constructor parameters that only fed the moved lines and whose types do not compile yet (lines 121, 122, 126, 133, 135, 138, 146, 153, 154),
//   and the blocks of invoke() (lines 162-420 and 424), in their order.
// Session 6 wave 10: line 424 (the root destination, ComposeCalls.composable(... MainContainerComposables.rootContent)) and its two
//   imports went back into the file; unnamed/MainContainerComposables.kt declares rootContent.
// MainContainerNavHost passed the matching arguments (listed with the parameters below); they go to the host's piece.
// What each block waits for is noted above it (WAITS FOR).
// The parking graph block (ParkingNavGraph's addParkingDestinations with the home's
//   ParkingCallbacks and ParkingFlowLauncher2) is back in the file, first in invoke() as it stood, with the constructor
//   parameters it reads (ongoingParkingNavigation, onCloseCallback, noteNavigation, priceDetailsNavigation,
//   parkingSummaryNavigation, parkingDetailsNavigation, parkingFlowCoordinator, parkingFlowRouter; the launcher's last two
//   are typed as what the host passes: PositionListener and MutableState<DimensionProvider?>). Its NoteNavigationCallback
//   (declared nowhere) is NoteNavigationHandler.navigateByFlowType; the call's ninth argument, navigateCallback, waits with
//   ParkingCallbacks' onParkingTimeRangeSelected (homemap/ui/ParkingCallbacks.2.kt says why).
// The vehicle management block (vehicleManagementNavGraph) is back in the file, before
//   the sheet routes, with its import. The activity container (history) block is back after the active sessions graph,
//   with the constructor parameter containerState (after navigator; the host's activityNavigation); its third argument
//   is `{ activeSessionsNavigation.navigateToSessionsRoute(false) }` for activeSessionsNavigation::startFlow (the note of
//   wave 13 in MainContainerNavHost.2.kt). The graph's start destination, the vehicles list, still waits in
//   vehicle/management/navigation/NavigationGraphBuilder.2.kt (VehiclesListDestination.java is compiler output of the
//   list destination; VehicleListScreenKt ~107 errors; VehicleScreenActions, VehicleManagementDispatcher,
//   VehicleRegionQueryHandler, VehicleListMode, VehicleViewState, LpnComponents, VehicleManagementStrings declared
//   nowhere): the add/edit screen (openVehicleScreen, navigateToEditVehicle) opens, the members that go to the start
//   route (navigateToStart, openChangeLicensePlate, navigateAndPopUpTo) do not until the list is back.
// Order of navigation(...) in the blocks below: the first commit called NavGraphBuilderExtensions.navigation(builder,
//   A, B, deepLinks, content, mask) with A = the navigator's "graphRoute" and B = its "startRoute"; the active sessions
//   block (in the file) reads A as the start destination (nodes.sessionsPage, the page kind 0 of ActionLambda13
//   registers) and B as the graph's route (nodes.start, where navigateToSessionsRoute goes). So androidx's
//   navigation(startDestination, route) takes A first and B second. The price details and permits lines below, as
//   moved, put B first: with the host passing PriceDetails / PermitsList as the navigator's start route (screenModel /
//   startRoute), they would give the graph its own route as start destination. The graph's route is that start route
//   (PriceDetailsNavigator.dismissEntireFlow pops screenModel inclusive); the start destination is a page member
//   the navigators do not have under these names yet (price details: one of the two sheets of NavigationGraphLambda
//   kind 1, PriceBreakdownRoute or PriceDetailsNavRoute).
// The price details block is back in the file (after the parking summary, before
//   vehicle management), with its imports: PriceDetailsGraphContent(priceDetails, 1) is NavigationGraphLambda kind 1 (as
//   `builder = { NavigationGraphLambda(priceDetails, 1)(this) }`), PriceDetailsStartRoute the breakdown sheet's route
//   PriceBreakdownRoute (the start destination; the graph's route is priceDetails.screenModel, the host's PriceDetails).
// The notification settings block is back in the file (before vehicle management, as
//   the first commit had it), with its constructor parameter notificationSettingsNavigation (after chatbotNavigation)
//   and its two imports.
// The payment settings block is back in the file (after the price details block), with
//   its constructor parameter paymentSettingsNavigation (after mapNavigation, as the first commit had it after the payment
//   device selector navigation) and its imports: PaymentSettingsGraphContent is PaymentSettingsNavGraphBuilder (payments/
//   paymentsettings/navigation), PaymentSettingsRouteHolder is written (unnamed, the graph's route).
// The reservations block is back in the file (after the activity container, where the
//   first commit had it after permits and subscriptions), with its imports: ReservationsGraphContent(reservations, 2) is
//   LambdaAdapter2 kind 2 (as `builder = { LambdaAdapter2(reservations, 2)(this) }`).

// The add/edit e-mail destination (addAddEditEmailDestination) is back in the file (after
//   the notification settings block, whose e-mail channel opens it), with its constructor parameter addEmailNavigation
//   (after messageCenterNavigation; the host's emailManagementNavigation, after inboxNavigation) and its two imports.
// The account page's graph block (HomeNavGraph.register, addAccountGraph) is in the file with all its
//   callbacks (the one that still waited, RecordStoreCallback kind 0, is RecordStore.navigateToAddEmployee); the block and its imports left the piece.

import androidx.compose.runtime.internal.ComposableLambdaImpl
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl
import androidx.navigation.compose.navigation
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.navigation.popBackStackTo
import unnamed.ActiveSessionsContentProvider
import unnamed.ActiveSessionsGraphContent
import unnamed.AutoNpalNavigateAction
import unnamed.AutoNpalParkingAction
import unnamed.AutoNpalRoute
import unnamed.BottomSheetContract
import unnamed.BottomSheetNavGraph
import unnamed.ClosableSheetContent
import unnamed.ClosableSheetRoute
import androidx.navigation.navDeepLink
import unnamed.NavGraphBuilderExtensions
import unnamed.NoteSupportGraphContent
import unnamed.NoteSupportRoute
import unnamed.NoteSupportStartRoute
import unnamed.NpalNavGraph
import unnamed.NpalNavigateAction
import unnamed.NpalParkingAreaDetailsRoute
import unnamed.ParkingFlowLaunchAction
import unnamed.UserUnverifiedGraphContent
import unnamed.UserUnverifiedRoute
import unnamed.UserUnverifiedStartRoute
import unnamed.navigateToPaymentSettings

// --- constructor parameters (class MainContainerNavGraph)
// (each was the Nth parameter of the 37; MainContainerNavHost passes the argument at the same place:
//  2 parkingNavigation, 3 activeSessionsNavigation, 7 activityNavigation, 14 licenseScannerNavigation,
//  16 noteNavigation, 19 paymentSettingsNavigation, 27 emailManagementNavigation, 34 ongoingParkingNavigation,
//  35 appFeatureConfig)
// (licenseScannerNavigation is in the class after homeNavigation.)

// --- constructor parameters moved with the host's second move: nothing left in invoke() reads them and
// MainContainerNavHost.2.kt holds the arguments that fed them (their place in the 28-parameter list: 2, 3, 7, 10, 11,
// 13, 14, 16, 20, 26, 27; wave 24, corporate3: parkingNavigation is back in the class after homeNavigation, the host
// passes its corporateNavigation)
    val navigateCallback: Function3<Any?, Any?, Any?, Unit>,
// (expenseManagementNavigation is in the class after mapNavigation.)

// --- invoke(graphBuilder: NavGraphBuilder)
// (the GPS warning dialog is in the graph, first in invoke(): gpsWarningDialog(hideable),
//   GpsWarningDialogDestination.kt; its content is ContentWithCloseHandler, the UncertainGpsLauncher's composable.)

// The permits block is back in the file (after the parking destinations): PermitsStartRoute
// is PermitsNavRoute (the page's route, where the menu goes); PermitsGraphContent (unnamed, written) registers the page
// with its compiled body PermitsDismissFlowScreen.

// (the account page's graph block is in the file: HomeNavGraph.register is addAccountGraph, its
//   RecordStore adapters over parkingNavigation (the host's corporateNavigation) the RecordStore members in lambdas:
//   RecordStoreAction kind 0 navigateToRegistration, RecordStoreCallback kind 0 navigateToAddEmployee (the business
//   details' add-user row), RecordStoreHandler kind 2 updateStatus, RecordStoreNavigatorAction navigateToPaymentMethodsForReuseData,
//   all from the account settings; startFlow of the deletion and scanner navigations is their refresh / navigateToStart;
//   RecordStoreNavGraph.register is registerCorporateRoute. The block's imports went with it.)

// MapNavGraph.register(graphBuilder, navigator, mapNavigation) is SubscriptionsNavHelper's
//   showPaymentDeviceSelector(navigator, mapNavigation); it stands in the file after addAccountGraph. Wave 29: the note
//   graph stands in the file after it (NoteStartRoute: ParkingMandatoryNoteEntrypoint, NoteGraphRoute: noteNavigation's startRoute,
//   ParkingNoteEntrypoint; NoteGraphContent: NoteNavGraphBuilder).

// The expense management graph and its deep link stand in the file (after the account graph).

// WAITS FOR: NpalNavGraph, NpalNavigateAction, AutoNpalRoute, AutoNpalNavigateAction, AutoNpalParkingAction (declared nowhere).
        // The same Npal graph is registered twice under two routes. Only the AutoNpal variant gets
        // a parking action that can continue into the parking summary.
        NpalNavGraph.register(graphBuilder, NpalParkingAreaDetailsRoute, NpalNavigateAction(navController, 2), null)
        NpalNavGraph.register(
            graphBuilder,
            AutoNpalRoute,
            AutoNpalNavigateAction(navController, 3),
            AutoNpalParkingAction(navController, parkingSummaryNavigation),
        )

// WAITS FOR: NoteSupportStartRoute, NoteSupportRoute, NoteSupportGraphContent, UserUnverifiedStartRoute, UserUnverifiedRoute,
// UserUnverifiedGraphContent (declared nowhere).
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

// (The Swish finalize block, graphBuilder.swishFinalize(ongoingParkingNavigation.swishFinalizerNavigation), is in the
//   graph, after the reservations block.)

// (the vehicles deep link block is in the graph, before the inbox block.)

// (the inbox block is in the graph, after the reservations block.)

// WAITS FOR: NavGraphBuilderExtensions, ClosableSheetRoute, ClosableSheetContent (declared nowhere).
        // Closing the sheet just pops the back stack of this host.
        NavGraphBuilderExtensions.bottomSheet(
            graphBuilder,
            ClosableSheetRoute,
            null,
            ComposableLambdaImpl(-1230414081, true, ClosableSheetContent { navController.popBackStack() }),
            6,
        )

// (the chatbot block is in the graph, after the add/edit e-mail destination, with its two imports;
// ChatbotGraphContent (unnamed, written) registers the chat page with its compiled body ChatbotNavDestination.)

// (the discounts graph is in the graph, after the add/edit e-mail destination, with its
// constructor parameter discountNavigation (last) and its import.)

// (the account deletion block is in the graph, after the account page's graph, with its
// constructor parameter accountDeletionNavigation (last) and its two imports; the account page's delete callback is
// accountDeletionNavigation::refresh.)
// (the licence scanner block is in the graph, after the account deletion block; LicenseScannerGraphContent
//   is LicenseScannerNavigationLambda. addAccountGraph's last argument is licenseScannerNavigation::navigateToStart.)
