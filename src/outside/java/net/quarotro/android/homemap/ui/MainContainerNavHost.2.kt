// Piece of net/quarotro/android/homemap/ui/MainContainerNavHost.kt (not compiled). Lines moved verbatim out of
// MainContainerNavHost(...); each block goes back at its place when what it waits for compiles.
// - Imports (after the imports named in each block below; they stood among the file's imports in this order).
// - The parameter parkingListViewModel (last but one parameter, before noteNavigationViewModel) and the two note
//   result handlers of the parking list (after `val noteNavigation = rememberNoteNavigation(navController)`):
//   wait for ParkingListViewModel (declared nowhere: loadParkingList, requestRefresh, parkingListViewSate) and
//   the navHandleResults overload taking a key and a lambda. (homemap: their compiled registrations,
//   homemap/ui/NavHandleResultsStartNote and NavHandleResultsTapAccess, compile in src/main over ActionRegistry's
//   (result, ResultKey) handler; nothing calls them until these two handlers go back.)
// - (historyNavigation/activityNavigation are back in the host after priceDetailsNavigation,
//   with their imports, and activityNavigation in the graph's call after appNavigator.)
// - (accountDeletionNavigation is back in the host, after activeSessionsNavigation which
//   it takes, with its import; its argument of the MainContainerNavGraph(...) call is the call's last.)
// - (licenseScannerNavigation is back in the host after the account deletion navigation, with its
//   import, and in the MainContainerNavGraph(...) call after accountPageNavigation.)

// Imports:
import unnamed.ParkingListViewModel
import unnamed.navHandleResults

// Parameter:
    parkingListViewModel: ParkingListViewModel = hiltViewModel(),

// After rememberNoteNavigation:
    // Result handler for the note flow launched from parking start. It reloads the list with the
    // returned note as active, asks for a refresh, then clears the stored resulting note id. A
    // null noteId reloads with no active note.
    val onNoteNavBackFromFlow = remember(parkingListViewModel, noteNavigationViewModel) {
        { noteId: String? ->
            parkingListViewModel.loadParkingList(activeNoteNoteId = noteId)
            parkingListViewModel.requestRefresh()
            noteNavigationViewModel.clearResultingNoteId()
        }
    }
    // The key string must match the one the note flow uses when it posts its result.
    navHandleResults("note_from_parking_start_submit", onNoteNavBackFromFlow)
    // Tapping the note that is already active toggles it off. The list reloads with no active note
    // and the stored id is cleared. Any other id becomes the active note and is stored as the
    // resulting note id.
    val onNoteSelection = remember(parkingListViewModel, noteNavigationViewModel) {
        { noteId: String ->
            if (noteId == parkingListViewModel.parkingListViewSate.value.activeNote?.id) {
                parkingListViewModel.loadParkingList(activeNoteNoteId = null)
                noteNavigationViewModel.clearResultingNoteId()
            } else {
                parkingListViewModel.loadParkingList(activeNoteNoteId = noteId)
                noteNavigationViewModel.setResultingNoteId(noteId)
            }
        }
    }
    navHandleResults("note_from_parking_tap_access", onNoteSelection)

// ---- Second move (same wave): the flows whose chain does not compile, on the host side of the graph's piece
// (MainContainerNavGraph.2.kt holds the destinations these navigations feed). Blocks in file order; the note above
// each says where it goes back and what it waits for.

// After `val onLaunchDeeplink = factories.dispatchDeeplink` (context feeds only the Swish handler, coroutineScope the Swish
// handler and HomeScaffoldCallbacks; wave 18: offstreetFlags is in the host, as ManualAnprStateHolder.composeViewModel()):
    // (context is in the host.)

// After `navigationHandlers.HandleNavigation(appNavigator)` and its blank line (appFeatureConfig feeds only the parking flow
// launcher and the graph; wave 18: AppFeatureConfigEntryPoint is written (src/pending unnamed/AppFeatureConfigEntryPoint.java)
// and AppComponent must implement it before this line runs; the parking discounts controller is in the host):


// (discountNavigation is in the host after chatbotNavigation; the host's call passes it as the
// graph's last argument.)

// (the notification settings routes and navigation are in the host, after chatbotNavigation;
// notificationSettingsNavigation is in the graph's call after chatbotNavigation and in the menu callbacks' call.)

// After `val accountPageNavigation = ...` and its blank line: note, price details, payment settings, corporate and B2C subscriptions navigation (wait for rememberNoteNavigation's chain (NoteNavigationHandler, rememberNavResultsDispatcher, ErrorDialogRoute), PriceDetailsNavigator's chain, PaymentSettingsNavigation's chain (HostNavController, DiscountNavigations, BackStackResultAction declared nowhere), and the account page members navigateToAccountPage/navigateToBusinessDetails, which NavigationHandler2 does not have under these names); then the main menu callbacks' notes:
    // (priceDetailsNavigation is in the host, after noteNavigation.)
    // Wave 18: the account page's business tab is NavigationHandler2.onChanged(true) (the accounts pager with its
    // selectBusinessPage flag); navigateToAccountPage is declared nowhere.
    // (onAccountPageClick and the corporate navigation are in the host: its two business payment settings callbacks,
    // the first commit's navigateToAddPaymentMethod / navigateToPaymentMethodDetails, open the business payment
    // settings pages, single and multiple method of payment: navigateToBusinessPaymentSettingsSingleMop / MultipleMop.)


    // (focusRequestEvent, userConfigModel and licenseManagementUrl are in the host, after
    // permitsNavigation: PaymentDeviceViewModel written (its check LazyBooleanFlag), environmentConfig.web is the
    // RuntimeConfiguration's mainRealmUrl, getUserPreferencesSettings().countryCode.code the PhoneUserHelper's
    // country.iso; the two are in the menu callbacks' call.)
    // Session 10: mainMenuCallbacks is in the host, built with the seven arguments the menu's items use now
    // (navController, corporateNavigation, vehicleManagementNavigation, b2cSubscriptionsNavigation,
    // accountPageNavigation, chatbotNavigation, onLaunchDeeplink); offstreetFlags, notificationSettingsNavigation,
    // inboxNavigation, focusRequestEvent, licenseManagementUrl and reservationsNavigation wait with the items that read
    // them (unnamed/MainMenuCallbacks.2.kt). (all thirteen are in the call now; that piece is gone.)


// After `val permitsNavigation = ...` and its blank line: the parking navigation and everything built on it (ParkingNavigation waits for every parking flow's remember*Navigation; rememberActiveSessionsNavigation for the active sessions chain; OngoingParkingNavigationViewModel, navigateToCameraPark are declared nowhere), the note event handler and the deferred navigation state (rememberDeferredNavigationState is declared nowhere):
    // Wave 18: onParkingStartComplete, onStartCameraParkFromAutoAnpr, parkingNavigation and activeSessionsNavigation are in
    // the host (onParkingStartComplete typed as ParkingNavigation's onFlowStateChanged; launchForParkingFlow is declared
    // nowhere, so it opens NoteNavigationHandler.navigateByFlowType).
    // startActiveSessionsFlow (as `{ activeSessionsNavigation.navigateToSessionsRoute(false) }`, see the
    // note of wave 13 below), the ongoing parking navigation's factory and ongoingParkingNavigation are in the host (the
    // factory is InstanceWrapper3's, the navigator the first-commit OngoingParkingDetailsSelectionHandlerImpl).
    // The expense management navigation is in the host (after ongoingParkingNavigation;
    // navigateToBusinessDetails is the account navigation's onChanged(true)).

    // (the note event handler is in the host, after ongoingParkingNavigation.)

    // Wave 18: rememberDeferredNavigationState and toNavigationCallback are written (src/pending unnamed/DeferredNavigationState.kt).


// After `LogNavigationChanges(navController, "MainContainerNavHost", null)` and its blank line: ongoing details, Swish and the parking flow launcher (all on parkingNavigation/ongoingParkingNavigation; toNavigationCallback is declared nowhere):
// (the parking flow launcher compiles with the host's lines of the section "Wave 18 (homesheet)" at the end.)
    // (the ongoing details event handler is in the host.)

    // (The Swish command handler, swishFlowJobHolder and handleParkingWithSwishCommand("MainContainer", ...), is in the
    // host, after LogNavigationChanges; ParkingNavigation.handleSwishCommand runs homemap/ui/SwishCommandHandler.)



// After `DeepLinkDispatcher(navController)` and its blank line (navigateToHome is declared nowhere; onMapReady is on parkingNavigation):
    // This handler and the next one get a null event, so their actions do not run unless an event
    // is supplied.
    (null as SingleEvent<Unit>?).handleSingleEvent(null) { navController.navigateToHome() }

    (null as SingleEvent<Unit>?).handleSingleEvent(null) {
        parkingNavigation.onMapReady(appNavigator, lastKnownMapPositionMutator, navigationState)
    }


// (the drawer content is back in the host: MainDrawerContent is ModalDrawerContent of this package.)

// Arguments of MainContainerNavGraph(...), each at its place in the list of the first commit: parkingNavigation, activeSessionsNavigation, onParkingStartComplete, onStartCameraParkFromAutoAnpr after bottomSheetState; b2cSubscriptionsNavigation after permitsNavigation; corporateNavigation, noteNavigation after accountPageNavigation; expenseManagementNavigation, paymentSettingsNavigation, priceDetailsNavigation after paymentDeviceSelectorNavigation; notificationSettingsNavigation after chatbotNavigation; discountNavigation, emailManagementNavigation after inboxNavigation; parkingFlowLauncher, ongoingParkingNavigation, appFeatureConfig, navigationState after onShowLocalParkerDialog (parkingNavigation, activeSessionsNavigation, onStartCameraParkFromAutoAnpr, noteNavigation, priceDetailsNavigation, parkingFlowLauncher, ongoingParkingNavigation, appFeatureConfig and navigationState are in the host's call; onParkingStartComplete waits as the graph's navigateCallback does, see homemap/ui/ParkingCallbacks.2.kt; wave 23, paysettings2: paymentSettingsNavigation is in the host's call; wave 23, emailpage: emailManagementNavigation is in the host's call):
// (b2cSubscriptionsNavigation is in the host's call, as the graph's last parameter subscriptionsNavigation.)
// (corporateNavigation is in the host's call after accountPageNavigation, as the graph's parkingNavigation.)
// (expenseManagementNavigation is in the host's call after paymentDeviceSelectorNavigation.)
                        onParkingStartComplete,

// Imports used only by the lines of the second move (they stood among the file's imports in this order):
import androidx.compose.runtime.rememberCoroutineScope
import dagger.hilt.android.EntryPointAccessors
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.rememberCorporateNavigation
import net.quarotro.android.homemap.ui.navigation.parking.rememberParkingFlowLauncher
import net.quarotro.android.payments.paymentsettings.navigation.rememberPaymentSettingsNavigation
import net.quarotro.android.subscriptions.navigation.rememberB2CSubscriptionsNavigation
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.AppFeatureConfigEntryPoint
import unnamed.MainMenuCallbacks
import unnamed.rememberDeferredNavigationState
import unnamed.toNavigationCallback

// ---- The home map. Not a moved block: a note on what the drawer's content still lacks.
// The first commit's drawer content was MainNavHostContent(...) (lines 453-499 of this file at commit a230ac36), whose
// compiled body (unnamed/NavigationHostContent2.java) lays out the bottom sheet around NavigationSheetContent (declared
// nowhere). It took factories, parkingFlowLauncher, coroutineScope, checkEvcMultiChoiceConfiguration, onActivateMenu,
// parkingNavigation, drawerState, lastKnownMapPositionMutator, showLocalParkerDialogEvent and isEnabled: the arguments of
// HomeScaffoldCallbacks and of MapContent (unnamed/MapScreenContent.java: nav controller, drawer state, parking flow
// launcher, area-details callback, HomeScaffoldCallbacks, lastKnownMapPositionMutator, the address event, isEnabled,
// the initial position). So the map is drawn beside the NavHost, and the graph's start destination
// (MainContainerComposables.rootContent) draws nothing over it. The map goes in with the sheet content when
// HomeScaffoldCallbacks (ParkingNavigation, ActiveSessionsContentProvider), MapContent and HomeScaffold compile.
// Session 7 wave 13: ActiveSessionsContentProvider is written (unnamed; the list opens through navigateToSessionsRoute,
// so `activeSessionsNavigation::startFlow` above goes back as `{ activeSessionsNavigation.navigateToSessionsRoute(false) }`
// once rememberActiveSessionsNavigation compiles). ParkingNavigation's navigation properties are in
// navigation/parking/ParkingNavigation.2.kt: HomeScaffoldCallbacks waits for five of them (the ongoing-details
// navigations); HomeScaffold waits for the view models, the sheet's map content (MapSheetContent in
// unnamed/MapBottomSheetContent2.java, declared nowhere) and the NPAL sheet (NpalConnector → BakedNpalUi).
// Session 7 wave 13c (sheet): HomeScaffold's sheet content is mended: its map content MapSheetContent is written
// (unnamed/MapSheetContent.java, the BottomSheetScaffold content lambda, drawing unnamed/HomeMapSheet.kt: MapBoxUi with
// MapboxMapReadyHandler, and the EVC filter toggle with FilterToggleAction). MapContent (map/MapContentLayout.kt) is
// what draws HomeScaffold: its call `HomeScaffoldContent(lastKnownMapPositionMutator, editorOption, visibilityState,
// recenterModeState, getInitialMapPosition, homeCallbacks, onMenuActivation)` is HomeScaffold's argument list (callbacks,
// getInitialMapPosition, singleEvent, recenterMode, compactView, lastKnownMapPositionMutator, onMapVisibilityChange), so
// HomeScaffold must not draw MapContent again. The map goes back beside the NavHost as the first commit's drawer content
// had it: MapContent(navController, drawerState, parkingFlowLauncher, <area details>, <HomeScaffoldCallbacks>,
// lastKnownMapPositionMutator, showLocalParkerDialogEvent, isEnabled, factories.getInitialMapPosition) under
// ModalBottomSheetLayout in the drawer-content lambda, once HomeScaffoldCallbacks can be built: it takes
// parkingNavigation, activeSessionsNavigation and coroutineScope from the second move above (and the first commit's
// NavigationSheetContent, which built it, is declared nowhere), and MapMainViewModel / MapContentViewModel have
// providers in the hub.
// HomeScaffold, HomeScaffoldContent, MapBottomSheetContent2, MapSheetContent, HomeMapSheet,
// HomeMapTapHandler, ParkingAreaClickHandler and MapContent (map/MapContentLayout.kt, whose private HomeScaffoldContent
// wrapper calls HomeScaffold with the right arguments) compile once these three compile: (1) HomeScaffoldCallbacks: the
// five ongoing-details navigations of ParkingNavigation (ParkingNavigation.2.kt; their compiled types are the interfaces the
// NavTo*Callback classes of src/main take: LongValueListener, TickListener, ChangeListener, SelectionCallback2,
// ParkingAreaNavigator) and ParkingNavigation.kt's own imports (NoteNavigationHandler …); (2) the search sheet
// MapBottomSheetContent2 draws (search/connector/SearchLocationsV2ConnectorKt.kt → SearchLocationsModalBottomSheetLayout →
// CombinedSearchViewModel); (3) FilterToggleAction reads MapMainViewModel's tracking.tracker and filterToggle (MapTracking
// declares no tracker; filterToggle is private). Then MapContent goes under the drawer as said above.
// Session 7 wave 14b: all of that compiles and is in the build (HomeScaffold, HomeScaffoldCallbacks, ParkingNavigation,
// MapContent, MapBottomSheetContent2, MapSheetContent, the search sheet). ParkingNavigation takes the five
// ongoing-details navigations as constructor properties (a @Composable builder cannot run in a class initializer); what
// builds them (rememberOngoing…Navigation in the parking flows, and the note navigation: ParkingNavigation.2.kt) does not
// compile yet, so MapContent cannot be drawn under the drawer until those builders do.

// ---- Wave 18 (homesheet): the map is drawn under the drawer now. Back in the host from this piece: coroutineScope,
// appFeatureConfig (AppFeatureConfigEntryPoint), the payment settings, corporate and B2C subscriptions navigations,
// navigationState and the parking flow launcher; written from their uses: HomeScaffoldCallbacks' three lambdas (the
// first commit's NavigationSheetContent, declared nowhere, built them) and MapContent under ModalBottomSheetLayout.
// The corporate navigation's two business payment callbacks open the business payment settings pages (see above).
