/*
 * Composes the main screen: a map with a navigation host drawn over it, a modal bottom sheet layer
 * and a side menu drawer. It first builds one NavController that carries a BottomSheetNavigator,
 * derives each feature's routes from a single root route, and creates one navigation object per
 * feature from those routes and the controller. Several of these objects are passed into others,
 * so each is created after the ones it takes. The map, the drawer's menu callbacks and the NavHost
 * graph all share the same controller, root route, deferred navigation state and parking flow
 * launcher. The graph builder receives every navigation object and is built last.
 */
package net.quarotro.android.homemap.ui

import net.quarotro.android.account.licensescanner.navigation.impl.rememberLicenseScannerNavigationImpl
import net.quarotro.android.accountdeletion.navigation.impl.rememberAccountDeletionNavigationImpl
import unnamed.navigateToPaymentSettings
import android.net.Uri
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import dagger.hilt.android.EntryPointAccessors
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.rememberCorporateNavigation
import net.quarotro.android.activity.history.rememberHistoryNavigation
import net.quarotro.android.homemap.ui.map.MapContent
import net.quarotro.android.homemap.ui.navigation.parking.rememberParkingFlowLauncher
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher
import net.quarotro.android.payments.paymentsettings.navigation.rememberPaymentSettingsNavigation
import net.quarotro.android.subscriptions.navigation.rememberB2CSubscriptionsNavigation
import unnamed.ActivityNavigationAdapter
import unnamed.ActivityRoute
import unnamed.AppFeatureConfigEntryPoint
import unnamed.InstanceWrapper3
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.PriceDetails
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigatorFactory
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.navigateToParkingAreaDetails
import unnamed.rememberDeferredNavigationState
import unnamed.toNavigationCallback
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.EntryPoints
import net.quarotro.android.homemap.ui.navigation.activesessions.rememberActiveSessionsNavigation
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.note.ui.common.navigation.rememberNoteNavigation
import unnamed.EditVehicleFailedEvent
import unnamed.ManualAnprStateHolder
import net.quarotro.android.ai.chatbot.navigation.rememberChatbotNavigation
import net.quarotro.android.deeplink.component.DeepLinkDispatcher
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.handleParkingWithSwishCommand
import net.quarotro.android.navigation.LogNavigationChanges
import net.quarotro.android.permits.navigation.rememberPermitsNavigation
import unnamed.TypedNavigator
import unnamed.InboxItemArguments
import unnamed.InboxNavigation
import unnamed.InboxNavigationImpl
import unnamed.InboxNavRoutes
import unnamed.KeyValueStore
import unnamed.SoeHolder
import unnamed.AddressSearchResult
import unnamed.PositionOnMap
import unnamed.UserActionsStatistic
import net.quarotro.android.parking.flows.common.network.models.PackageName
import unnamed.BottomSheetShape
import unnamed.ModalDrawerSheet
import unnamed.MainMenuCallbacks
import net.quarotro.android.account.selector.navigation.impl.rememberAccountSelectionFlowNavigationImpl
import unnamed.NotificationSettingsArguments
import unnamed.AccountSelectorFlowImpl
import unnamed.NavRoutePair2
import unnamed.NavigationHandler3
import unnamed.NavGraphNodes
import unnamed.NavigationHandlersEntryPoint
import unnamed.ParkingScreenCallbacks
import unnamed.PermitsList
import unnamed.PaymentDeviceViewModel
import unnamed.PhoneUserConfig
import unnamed.HandleNavigation
import unnamed.ReservationsNavigation
import unnamed.ReservationsNavigationImpl
import unnamed.ReservationsRoutes
import unnamed.SingleEvent
import unnamed.VehiclesDeepLinkNavigation
import unnamed.NavRoutePair3
import unnamed.createSuffixedRouteDefaults
import unnamed.AccountNavigationRoutes
import net.quarotro.android.addeditemail.navigation.rememberAddEditEmailNavigation
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.rememberPaymentDeviceSelectorNavigationImpl
import unnamed.rememberRoute
import unnamed.rememberVehicleManagementNavigation

/**
 * The opt-in covers the experimental Material bottom sheet APIs used below. The map position
 * holder, the evc multi-choice check, the single events and the loading callback come from the
 * caller; the note view model defaults to a Hilt-provided one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MainContainerNavHost(
    configBehavior: KeyValueStore,
    factories: ParkingScreenCallbacks,
    lastKnownMapPositionMutator: SoeHolder,
    drawerState: DrawerState,
    showLocalParkerDialogEvent: SingleEvent<AddressSearchResult>?,
    isEnabled: Boolean,
    onShowLocalParkerDialog: (PackageName, Long) -> Unit,
    checkEvcMultiChoiceConfiguration: suspend (Long) -> Pair<*, *>,
    ongoingDetailsEvent: SingleEvent<Long?>?,
    onAddMop: () -> Unit,
    onActivateMenu: suspend (UserActionsStatistic?, PositionOnMap?) -> Unit,
    showBlockingLoading: (Boolean) -> Unit,
    noteNavigationViewModel: NoteNavigationViewModel = hiltViewModel(),
) {
    // The single deep-link dispatch entry point, reused by the account page, payment settings,
    // account deletion and the menu links.
    val onLaunchDeeplink = factories.dispatchDeeplink
    // Captured by the Swish command handler, which is re-keyed when the context changes.
    val context = LocalContext.current
    // Coroutines launched in this scope are cancelled when this composable leaves the composition;
    // the Swish handler and the home callbacks use it.
    val coroutineScope = rememberCoroutineScope()
    // Its configBehavior is read at the end to pick the offstreet ANPR redesign variant of the
    // graph, and it is also passed to the menu and to the camera-park lambda.
    val offstreetFlags = ManualAnprStateHolder.composeViewModel()

    // Sheets start hidden, and skipHalfExpanded makes them open straight to fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Rebuilt only if the sheet state object changes, so the controller and the sheet layout keep
    // seeing the same navigator.
    val bottomSheetNavigator = remember(bottomSheetState) { BottomSheetNavigator(bottomSheetState) }
    // Root route from which every feature route below is derived through
    // createSuffixedRouteDefaults, and also the NavHost's start route source.
    val appRoute = rememberRoute("app")
    // The bottom sheet navigator is registered on the controller here and the same instance is
    // given to ModalBottomSheetLayout below; both must hold the same instance for sheet
    // destinations to be shown.
    val navController = rememberNavController(bottomSheetNavigator)

    // Not remembered, so a new TypedNavigator wrapping the same navController is built on every
    // recomposition.
    val appNavigator = TypedNavigator(navController)

    // Looked up from the application's Hilt component on every composition, unlike the feature
    // config below, which is remembered.
    val navigationHandlers = EntryPoints.get(
        LocalContext.current.applicationContext,
        NavigationHandlersEntryPoint::class.java,
    ).navigationHandlers()
    // Hands the current appNavigator to the handlers on each composition, so they act on this
    // composition's wrapper around navController.
    navigationHandlers.HandleNavigation(appNavigator)

    // Used only as the key for the feature config lookup.
    val applicationContext = LocalContext.current.applicationContext
    // Keyed on the application context, so the entry point is queried once for as long as that
    // context is unchanged.
    val appFeatureConfig = remember(applicationContext) {
        EntryPointAccessors.fromApplication<AppFeatureConfigEntryPoint>(applicationContext).appFeatureConfig()
    }

    // This controller goes to ParkingNavigation; a second one is made from the same navController
    // further down for the graph.
    val parkingDiscountNavigation = EditVehicleFailedEvent.rememberDiscountsController(navController)

    // Shared by the notification settings, account page and B2C subscriptions navigations, so it
    // is created before all of them.
    val emailManagementNavigation = rememberAddEditEmailNavigation(appRoute, navController)

    val paymentDeviceSelectorNavigation =
        rememberPaymentDeviceSelectorNavigationImpl(appRoute, navController)

    // Created before the deep-link navigation, which takes it as an argument and uses it as a
    // remember key.
    val vehicleManagementNavigation = rememberVehicleManagementNavigation(navController, appRoute)

    // Two routes under appRoute: the deep-link entry and the redirect into vehicle management.
    val vehiclesDeepLinkRoutes = remember(appRoute) {
        NavRoutePair3(
            appRoute.createSuffixedRouteDefaults("VehiclesDeepLinkStart"),
            appRoute.createSuffixedRouteDefaults("RedirectToVehicleManagement"),
        )
    }
    // vehiclesDeepLinkRoutes is not a key, but it is itself derived from appRoute, so it changes
    // only when appRoute does, and appRoute is a key here.
    val vehiclesDeepLinkNavigation = remember(
        appRoute,
        navController,
        vehicleManagementNavigation,
    ) {
        VehiclesDeepLinkNavigation(vehiclesDeepLinkRoutes, vehicleManagementNavigation)
    }

    // Inbox routes form a small tree: a start node, with the list and item routes suffixed onto it
    // rather than onto appRoute.
    val inboxRoutes = remember(appRoute) {
        val inboxStart = appRoute.createSuffixedRouteDefaults("Inbox")
        // The item route declares five mandatory arguments, so navigating to it needs a value for
        // each.
        InboxNavRoutes(
            inboxStart,
            inboxStart.createSuffixedRouteDefaults("List"),
            inboxStart.createSuffixedRouteDefaults(
                "Item",
                mandatoryArgs = listOf(
                    InboxItemArguments.first,
                    InboxItemArguments.second,
                    InboxItemArguments.third,
                    InboxItemArguments.fourth,
                    InboxItemArguments.fifth,
                ),
            ),
        )
    }
    // Typed as the interface so the menu and the graph depend only on InboxNavigation; rebuilt
    // only when appRoute or navController change.
    val inboxNavigation: InboxNavigation =
        remember(appRoute, navController) { InboxNavigationImpl(inboxRoutes, navController) }

    // Passed both to the menu callbacks and to the graph builder.
    val chatbotNavigation = rememberChatbotNavigation(appRoute, navController)
    // Built from the same navController as the one above; this one is what the graph builder
    // receives.
    val discountNavigation = EditVehicleFailedEvent.rememberDiscountsController(navController)

    // Start and list routes both accept the same two optional arguments, so either can be entered
    // with or without them.
    val notificationSettingsRoutes = remember(appRoute) {
        val notificationSettingsStart = appRoute.createSuffixedRouteDefaults(
            "NotificationSettingsStart",
            optionalArgs = listOf(NotificationSettingsArguments.first, NotificationSettingsArguments.second),
        )
        // The list route is suffixed onto the start route, making it a child of the notification
        // settings start.
        NavRoutePair2(
            notificationSettingsStart,
            notificationSettingsStart.createSuffixedRouteDefaults(
                "NotificationSettingsList",
                optionalArgs = listOf(NotificationSettingsArguments.first, NotificationSettingsArguments.second),
            ),
        )
    }
    // Rooted at the notification settings start route instead of appRoute, so its routes are
    // derived from that start.
    val accountSelectorNavigation =
        rememberAccountSelectionFlowNavigationImpl(notificationSettingsRoutes.start, navController)
    // Only appRoute and navController are keys; the account selector and email navigations are
    // captured as they were when this was first built.
    val notificationSettingsNavigation = remember(appRoute, navController) {
        AccountSelectorFlowImpl(
            notificationSettingsRoutes,
            accountSelectorNavigation,
            navController,
            emailManagementNavigation,
        )
    }

    // Three routes under one reservations start: the home screen and a deep-link interceptor
    // route.
    val reservationsRoutes = remember(appRoute) {
        val reservationsStart = appRoute.createSuffixedRouteDefaults("ReservationsStart")
        ReservationsRoutes(
            reservationsStart,
            reservationsStart.createSuffixedRouteDefaults("ReservationsHome"),
            reservationsStart.createSuffixedRouteDefaults("ReservationsDeeplinkInterceptor"),
        )
    }
    // Shared between the menu callbacks and the graph builder through the ReservationsNavigation
    // interface.
    val reservationsNavigation: ReservationsNavigation = remember(appRoute, navController) {
        ReservationsNavigationImpl(reservationsRoutes, navController)
    }

    // The account page gets URLs as strings; this adapter parses each with Uri.parse and sends it
    // to the deep-link dispatch. The current composer is passed explicitly.
    val accountPageNavigation =
        AccountNavigationRoutes.rememberAccountNavigation(appRoute, navController, emailManagementNavigation, { url: String -> onLaunchDeeplink(Uri.parse(url)) }, currentComposer)

    val noteNavigation = rememberNoteNavigation(navController)
    // Built from the PriceDetails route object and the shared controller.
    val priceDetailsNavigation = PriceDetailsNavigatorFactory.rememberPriceDetailsNavigation(PriceDetails, navController)
    // History navigation rooted at ActivityRoute; the graph receives it only through the adapter
    // on the next line.
    val historyNavigation = rememberHistoryNavigation(ActivityRoute, navController)
    // Not remembered, so a new adapter around the same history navigation is made on each
    // recomposition.
    val activityNavigation = ActivityNavigationAdapter(historyNavigation)
    // Also receives the deep-link dispatch; its business payment methods are used by the corporate
    // callbacks below.
    val paymentSettingsNavigation =
        rememberPaymentSettingsNavigation(navController, onLaunchDeeplink, currentComposer)
    // Opens the account page on its business side via onChanged(true); remembered so the corporate
    // navigation gets a stable callback while accountPageNavigation is unchanged.
    val onAccountPageClick = remember(accountPageNavigation) {
        { accountPageNavigation.onChanged(true) }
    }
    // The business payment settings screens, single and multiple method of payment, are registered in the
    // payment settings graph (each callback takes the source and the billing account, as the corporate
    // overview's payment row passes them).
    val corporateNavigation = rememberCorporateNavigation(
        navController,
        onAccountPageClick,
        remember(paymentSettingsNavigation) {
            { navigationSource: String, billingAccountId: Long ->
                paymentSettingsNavigation.navigateToBusinessPaymentSettingsSingleMop(billingAccountId, navigationSource)
            }
        },
        remember(paymentSettingsNavigation) {
            { navigationSource: String, billingAccountId: Long ->
                paymentSettingsNavigation.navigateToBusinessPaymentSettingsMultipleMop(billingAccountId, navigationSource)
            }
        },
    )

    // Created after the corporate and email navigations because it takes both; it is later passed
    // to the menu, the launcher, account deletion and the graph.
    val b2cSubscriptionsNavigation = rememberB2CSubscriptionsNavigation(
        appRoute,
        corporateNavigation,
        emailManagementNavigation,
        navController,
    )

    // Permits navigation rooted at the PermitsList route.
    val permitsNavigation = rememberPermitsNavigation(PermitsList, navController)

    // Only this event is kept from the payment device view model; the menu callbacks receive it.
    val focusRequestEvent = hiltViewModel<PaymentDeviceViewModel>().focusRequestedEvent
    // Supplies the runtime configuration and phone user helper used for the permits URL.
    val userConfigModel = hiltViewModel<PhoneUserConfig>()
    // Built from the environment's web base and the user's country code. With a web base W and
    // country code C, this gives "W/permits/C/redirecttodigitalpermits".
    // (The web base is the runtime configuration's main realm url, the one base its web pages are
    // built on; the country code is the phone user's country's iso.)
    val licenseManagementUrl =
        "${userConfigModel.config.mainRealmUrl}/permits/${userConfigModel.phoneUserHelper.country.iso}/redirecttodigitalpermits"
    // The menu's links: one that a destination of this graph declares opens it here (My parkings without the activity
    // redesign flag: quarotro://navigate/my-parkings, the activity page's link); the others go to the deep-link dispatch.
    val onMenuLink = remember(navController, onLaunchDeeplink) {
        { uri: Uri -> if (navController.graph.hasDeepLink(uri)) navController.navigate(uri) else onLaunchDeeplink(uri) }
    }

    // The right menu's navigator: each menu item opens its page through these navigations.
    val mainMenuCallbacks = remember(navController, onLaunchDeeplink) {
        // Remembered on navController and onLaunchDeeplink only, so the other navigations, the
        // focus event and the permits URL are those from the composition where it was first built.
        MainMenuCallbacks(
            navController,
            offstreetFlags,
            corporateNavigation,
            notificationSettingsNavigation,
            inboxNavigation,
            vehicleManagementNavigation,
            b2cSubscriptionsNavigation,
            accountPageNavigation,
            focusRequestEvent,
            licenseManagementUrl,
            reservationsNavigation,
            chatbotNavigation,
            onMenuLink,
        )
    }

    // The note screen matching the zone's flow type opens after a parking start; none opens without an area.
    val onParkingStartComplete = remember(noteNavigation, noteNavigationViewModel) {
        { resultKey: String, zoneId: Long, areaId: Long? ->
            if (areaId != null) noteNavigation.navigateByFlowType(zoneId, areaId, null, resultKey)
        }
    }
    // Camera park is started with the offstreet flags holder; the same lambda goes to
    // ParkingNavigation and to the graph.
    val onStartCameraParkFromAutoAnpr = remember(navController, offstreetFlags) {
        { navController.navigateToCameraPark(offstreetFlags) }
    }
    // Built without remember, so a new instance is made on each recomposition; it receives both
    // the typed navigator and the raw controller, plus the vehicle, payment device, note and
    // discount navigations and the two callbacks above.
    val parkingNavigation = ParkingNavigation(
        appNavigator,
        appRoute,
        navController,
        vehicleManagementNavigation,
        paymentDeviceSelectorNavigation,
        noteNavigation,
        parkingDiscountNavigation,
        onStartCameraParkFromAutoAnpr,
        onParkingStartComplete,
    )

    // Takes parkingNavigation, so it comes after it; account deletion, the home callbacks and the
    // graph all use it.
    val activeSessionsNavigation = rememberActiveSessionsNavigation(appRoute, navController, parkingNavigation)
    // The account deletion flow (the account page's delete): its routes under appRoute; a blocker's page is the active
    // sessions list, the subscriptions or the payment settings; its links go to the deep-link dispatch.
    val accountDeletionNavigation = rememberAccountDeletionNavigationImpl(
        appRoute,
        navController,
        activeSessionsNavigation,
        b2cSubscriptionsNavigation,
        remember(navController) { navController::navigateToPaymentSettings },
        onLaunchDeeplink,
    )
    // The licence scanner flow (the account page's residential discount): its routes under appRoute.
    val licenseScannerNavigation = rememberLicenseScannerNavigationImpl(appRoute, navController)

    // A remembered lambda, so ongoingParkingNavigationFactory.create sees a stable function while
    // activeSessionsNavigation is unchanged.
    val startActiveSessionsFlow = remember(activeSessionsNavigation) { { activeSessionsNavigation.navigateToSessionsRoute(false) } }
    // The factory is provided by a Hilt view model wrapper; only its instance is kept.
    val ongoingParkingNavigationFactory = hiltViewModel<InstanceWrapper3>().instance
    // Re-created whenever parkingNavigation or the factory compares unequal to the previous
    // composition's value; the sessions flow lambda is not a key.
    val ongoingParkingNavigation = remember(ongoingParkingNavigationFactory, parkingNavigation) {
        ongoingParkingNavigationFactory.create(parkingNavigation, startActiveSessionsFlow)
    }

    // The expense management flow (the business details' connect opens it; its end goes back to the account page's
    // business tab: the first commit's navigateToBusinessDetails, the account navigation's onChanged(true), which opens
    // the account pager on its business page).
    val navigateToBusinessDetails = remember(accountPageNavigation) {
        { accountPageNavigation.onChanged(true) }
    }
    // Expense management has a single node, its start route under appRoute.
    val expenseManagementRoutes = remember(appRoute) {
        NavGraphNodes(appRoute.createSuffixedRouteDefaults("expenseManagementStart"))
    }
    // Rebuilt when the routes, the controller or the return-to-business-page callback change.
    val expenseManagementNavigation = remember(expenseManagementRoutes, navController, navigateToBusinessDetails) {
        NavigationHandler3(expenseManagementRoutes, navController, navigateToBusinessDetails)
    }

    // Collected with the lifecycle, so collection pauses while the lifecycle is below STARTED; the
    // current value is read on each composition.
    val pendingEvent = noteNavigationViewModel.state.collectAsStateWithLifecycle().value
    // When the pending event carries data, a new handler around ongoingParkingNavigation is
    // created to route it.
    pendingEvent.handleSingleEvent(null) { data -> NoteNavigationTargetHandler(ongoingParkingNavigation).handle(data) }

    // One deferred navigation state, shared by the parking flow launcher (wrapped as a navigation
    // callback) and the graph builder.
    val navigationState = rememberDeferredNavigationState()

    // Logs destination changes of this controller under the tag MainContainerNavHost.
    LogNavigationChanges(navController, "MainContainerNavHost", null)

    // Remembered with no keys, so one job container lives as long as this composition and every
    // Swish command is handled through it.
    val swishFlowJobHolder = remember { SerialJobContainer() }

    // Swish parking commands are handled under the MainContainer tag and passed to
    // parkingNavigation with the shared job container, the composition's scope and the context.
    handleParkingWithSwishCommand(
        "MainContainer",
        remember(swishFlowJobHolder, coroutineScope, parkingNavigation, context) {
            { command ->
                parkingNavigation.handleSwishCommand(command, swishFlowJobHolder, coroutineScope, context)
            }
        },
    )

    // The remaining parameters of the navigator's onResult keep their defaults (StatusResultAdapter).
    ongoingDetailsEvent.handleSingleEvent(null) { StatusResultAdapter(ongoingParkingNavigation)(it!!) }

    // The launcher shared by the map, the home callbacks and the graph; it receives the loading
    // callback, subscriptions, feature config and the last map position holder.
    val parkingFlowLauncher = rememberParkingFlowLauncher(
        appNavigator,
        showBlockingLoading,
        navController,
        b2cSubscriptionsNavigation,
        parkingNavigation,
        appFeatureConfig,
        lastKnownMapPositionMutator,
        toNavigationCallback(navigationState),
    )

    // Deep links are dispatched through the same controller the NavHost below uses.
    DeepLinkDispatcher(navController)

    // A search result starts the parking flow of its area; a nearby area's row starts it with only
    // the area id; a tapped charging area that is a multi-choice one starts the flow of its charging
    // area, any other opens the area details.
    val homeScaffoldCallbacks = HomeScaffoldCallbacks(
        factories,
        onActivateMenu,
        navController,
        { locationId -> parkingFlowLauncher.onLaunch(locationId, ParkingFlowLauncher.From.MapSearch) },
        { locationId, _, _ -> parkingFlowLauncher.onLaunch(locationId, ParkingFlowLauncher.From.MapNpal) },
        parkingNavigation,
        activeSessionsNavigation,
        coroutineScope,
        { controller, parkingId ->
            val chargingAreaId = checkEvcMultiChoiceConfiguration(parkingId).first as Long?
            if (chargingAreaId != null) {
                // The first item of the returned pair is read as a nullable Long. For example, a
                // first item of 42 launches the flow for charging area 42 from MapVal, while a
                // null first item falls through to the else branch.
                parkingFlowLauncher.onLaunch(chargingAreaId, ParkingFlowLauncher.From.MapVal)
            } else {
                // Uses the controller passed to the lambda, not the enclosing navController, and
                // opens the details of the tapped parkingId.
                controller.navigateToParkingAreaDetails(parkingId)
            }
        },
    )

    // Reading isOpen during composition ties this function to the drawer's state, so the flag
    // passed below follows the drawer opening and closing.
    val isDrawerOpen = drawerState.isOpen
    // Drawer content comes first, then a null, the drawer state and its open flag, and finally the
    // main content with the sheet layer, map and host.
    ModalDrawerSheet(
        {
            // The Material 3 sheet is named in full because an imported ModalDrawerSheet with the
            // same simple name is the one called above.
            androidx.compose.material3.ModalDrawerSheet {
                // The menu gets the drawer state, the config store and the remembered menu
                // callbacks.
                ModalDrawerContent(drawerState, configBehavior, mainMenuCallbacks)
            }
        },
        null,
        drawerState,
        isDrawerOpen,
        {
            // Destinations shown as bottom sheets are drawn by this layout, which uses the
            // navigator registered on navController above.
            ModalBottomSheetLayout(bottomSheetNavigator, sheetShape = BottomSheetShape) {
                // The map is drawn under the NavHost, whose start destination draws nothing over it.
                MapContent(
                    navController,
                    drawerState,
                    parkingFlowLauncher,
                    { parkingId -> navController.navigateToParkingAreaDetails(parkingId as Long) },
                    homeScaffoldCallbacks,
                    lastKnownMapPositionMutator,
                    showLocalParkerDialogEvent,
                    isEnabled,
                    factories.getInitialMapPosition,
                )
                // The start destination is taken from appRoute.contentDescription. The graph
                // builder receives every navigation object created above, the caller's callbacks,
                // the shared launcher and navigation state, and a boolean for the offstreet ANPR
                // redesign flag.
                NavHost(
                    navController,
                    appRoute.contentDescription,
                    builder = MainContainerNavGraph(
                        bottomSheetState,
                        parkingNavigation,
                        activeSessionsNavigation,
                        onStartCameraParkFromAutoAnpr,
                        appNavigator,
                        activityNavigation,
                        navController,
                        permitsNavigation,
                        reservationsNavigation,
                        accountPageNavigation,
                        licenseScannerNavigation,
                        corporateNavigation,
                        noteNavigation,
                        paymentDeviceSelectorNavigation,
                        expenseManagementNavigation,
                        paymentSettingsNavigation,
                        priceDetailsNavigation,
                        chatbotNavigation,
                        notificationSettingsNavigation,
                        vehicleManagementNavigation,
                        vehiclesDeepLinkNavigation,
                        inboxNavigation,
                        emailManagementNavigation,
                        navigationHandlers,
                        appRoute,
                        onAddMop,
                        noteNavigationViewModel,
                        onShowLocalParkerDialog,
                        parkingFlowLauncher,
                        ongoingParkingNavigation,
                        appFeatureConfig,
                        navigationState,
                        lastKnownMapPositionMutator,
                        b2cSubscriptionsNavigation,
                        accountDeletionNavigation,
                        offstreetFlags.configBehavior.hasFlag(unnamed.BaseFeatureFlag.OffstreetAnprRedesignEnabled),
                        discountNavigation,
                    ),
                )
            }
        },
    )
}
