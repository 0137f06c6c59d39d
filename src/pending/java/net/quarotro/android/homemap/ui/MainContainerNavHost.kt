package net.quarotro.android.homemap.ui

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
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import net.quarotro.android.account.selector.navigation.impl.rememberAccountSelectionFlowNavigationImpl
import net.quarotro.android.ai.chatbot.navigation.rememberChatbotNavigation
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.rememberCorporateNavigation
import net.quarotro.android.deeplink.component.DeepLinkDispatcher
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.homemap.ui.navigation.activesessions.rememberActiveSessionsNavigation
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.homemap.ui.navigation.parking.rememberParkingFlowLauncher
import net.quarotro.android.navigation.LogNavigationChanges
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigatorFactory
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.handleParkingWithSwishCommand
import net.quarotro.android.parking.note.ui.common.navigation.rememberNoteNavigation
import net.quarotro.android.payments.paymentsettings.navigation.rememberPaymentSettingsNavigation
import net.quarotro.android.permits.navigation.rememberPermitsNavigation
import net.quarotro.android.subscriptions.navigation.rememberB2CSubscriptionsNavigation
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.AppFeatureConfigEntryPoint
import unnamed.TypedNavigator
import unnamed.NavigationHandler3
import unnamed.NavGraphNodes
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
import unnamed.MainDrawerContent
import unnamed.MainMenuCallbacks
import unnamed.BottomSheetShape
import unnamed.ModalDrawerSheet
import unnamed.NavigationHandlersEntryPoint
import unnamed.NotificationSettingsArguments
import unnamed.AccountSelectorFlowImpl
import unnamed.NavRoutePair2
import unnamed.OngoingParkingNavigationViewModel
import unnamed.ParkingScreenCallbacks
import unnamed.PaymentDeviceViewModel
import unnamed.PermitsList
import unnamed.PhoneUserConfig
import unnamed.PriceDetails
import unnamed.HandleNavigation
import unnamed.ReservationsNavigation
import unnamed.ReservationsNavigationImpl
import unnamed.ReservationsRoutes
import unnamed.SingleEvent
import unnamed.VehiclesDeepLinkNavigation
import unnamed.NavRoutePair3
import unnamed.createSuffixedRouteDefaults
import unnamed.AccountNavigationRoutes
import unnamed.rememberDeferredNavigationState
import unnamed.EditVehicleFailedEvent
import net.quarotro.android.addeditemail.navigation.rememberAddEditEmailNavigation
import unnamed.rememberOffstreetFlags
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.rememberPaymentDeviceSelectorNavigationImpl
import unnamed.rememberRoute
import unnamed.rememberVehicleManagementNavigation
import unnamed.toNavigationCallback

/**
 * Root composable of the main screen. It builds one NavController backed by a
 * BottomSheetNavigator, so routes can open as modal sheets. It then wires every feature navigation
 * object to that controller and hands them all to the drawer and the nav host content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MainContainerNavHost(
    configBehavior: KeyValueStore,
    factories: ParkingScreenCallbacks,
    lastKnownMapPositionMutator: SoeHolder,
    drawerState: DrawerState,
    showLocalParkerDialogEvent: SingleEvent<AddressSearchResult?>?,
    isEnabled: Boolean,
    onShowLocalParkerDialog: (PackageName, Long) -> Unit,
    checkEvcMultiChoiceConfiguration: suspend (Long) -> Pair<*, *>,
    ongoingDetailsEvent: SingleEvent<Long?>?,
    onAddMop: () -> Unit,
    onActivateMenu: suspend (UserActionsStatistic?, PositionOnMap?) -> Unit,
    showBlockingLoading: (Boolean) -> Unit,
    noteNavigationViewModel: NoteNavigationViewModel = hiltViewModel(),
) {
    val onLaunchDeeplink = factories.dispatchDeeplink
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val offstreetFlags = rememberOffstreetFlags()

    // skipHalfExpanded = true means sheets open straight to fully expanded and never stop at the
    // half-height state.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Keyed on bottomSheetState so the navigator and the sheet state it drives always belong
    // together. A new state yields a new navigator.
    val bottomSheetNavigator = remember(bottomSheetState) { BottomSheetNavigator(bottomSheetState) }
    val appRoute = rememberRoute("app")
    // The bottom sheet navigator must be passed in here when the controller is created. Otherwise
    // sheet destinations declared in the nav graph have no navigator to run them.
    val navController = rememberNavController(bottomSheetNavigator)

    // Not remembered, so a new TypedNavigator wrapping the same navController is built on every
    // recomposition.
    val appNavigator = TypedNavigator(navController)

    // Handlers are looked up through the Hilt entry point of the current context on every
    // composition. They are then registered against this composition's appNavigator.
    val navigationHandlers = EntryPoints.get(
        LocalContext.current.applicationContext,
        NavigationHandlersEntryPoint::class.java,
    ).navigationHandlers()
    navigationHandlers.HandleNavigation(appNavigator)

    val applicationContext = LocalContext.current.applicationContext
    // Keyed on the application context, so the entry point lookup runs once for the life of this
    // composition.
    val appFeatureConfig = remember(applicationContext) {
        EntryPointAccessors.fromApplication<AppFeatureConfigEntryPoint>(applicationContext).appFeatureConfig()
    }

    val parkingDiscountNavigation = EditVehicleFailedEvent.rememberDiscountsController(navController)

    val emailManagementNavigation = rememberAddEditEmailNavigation(appRoute, navController)

    val paymentDeviceSelectorNavigation =
        rememberPaymentDeviceSelectorNavigationImpl(appRoute, navController)

    val vehicleManagementNavigation = rememberVehicleManagementNavigation(navController, appRoute)

    // Child routes are derived from appRoute. Each "remember(appRoute)" block rebuilds its route
    // tree only when the root route changes.
    val vehiclesDeepLinkRoutes = remember(appRoute) {
        NavRoutePair3(
            appRoute.createSuffixedRouteDefaults("VehiclesDeepLinkStart"),
            appRoute.createSuffixedRouteDefaults("RedirectToVehicleManagement"),
        )
    }
    // The lambda reads vehiclesDeepLinkRoutes, but that value is not a key here. It only changes
    // when appRoute changes, and appRoute is a key, so the two stay in step.
    val vehiclesDeepLinkNavigation = remember(
        appRoute,
        navController,
        vehicleManagementNavigation,
    ) {
        VehiclesDeepLinkNavigation(vehiclesDeepLinkRoutes, vehicleManagementNavigation)
    }

    val inboxRoutes = remember(appRoute) {
        val inboxStart = appRoute.createSuffixedRouteDefaults("Inbox")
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
    val inboxNavigation: InboxNavigation =
        remember(appRoute, navController) { InboxNavigationImpl(inboxRoutes, navController) }

    val chatbotNavigation = rememberChatbotNavigation(appRoute, navController)
    val discountNavigation = EditVehicleFailedEvent.rememberDiscountsController(navController)

    val notificationSettingsRoutes = remember(appRoute) {
        // The start route and the list route declare the same two optional arguments. This lets a
        // caller pass them when entering at either level.
        val notificationSettingsStart = appRoute.createSuffixedRouteDefaults(
            "NotificationSettingsStart",
            optionalArgs = listOf(NotificationSettingsArguments.first, NotificationSettingsArguments.second),
        )
        NavRoutePair2(
            notificationSettingsStart,
            notificationSettingsStart.createSuffixedRouteDefaults(
                "NotificationSettingsList",
                optionalArgs = listOf(NotificationSettingsArguments.first, NotificationSettingsArguments.second),
            ),
        )
    }
    // The account selector is anchored at the notification settings start route, so it has to be
    // created after notificationSettingsRoutes.
    val accountSelectorNavigation =
        rememberAccountSelectionFlowNavigationImpl(notificationSettingsRoutes.start, navController)
    // Only appRoute and navController are keys here. The captured accountSelectorNavigation and
    // emailManagementNavigation are taken from the first composition in which these keys hold.
    val notificationSettingsNavigation = remember(appRoute, navController) {
        AccountSelectorFlowImpl(
            notificationSettingsRoutes,
            accountSelectorNavigation,
            navController,
            emailManagementNavigation,
        )
    }

    val reservationsRoutes = remember(appRoute) {
        val reservationsStart = appRoute.createSuffixedRouteDefaults("ReservationsStart")
        ReservationsRoutes(
            reservationsStart,
            reservationsStart.createSuffixedRouteDefaults("ReservationsHome"),
            reservationsStart.createSuffixedRouteDefaults("ReservationsDeeplinkInterceptor"),
        )
    }
    val reservationsNavigation: ReservationsNavigation = remember(appRoute, navController) {
        ReservationsNavigationImpl(reservationsRoutes, navController)
    }

    val accountPageNavigation =
        AccountNavigationRoutes.rememberAccountNavigation(appRoute, navController, emailManagementNavigation, { url: String -> onLaunchDeeplink(Uri.parse(url)) }, currentComposer)

    val noteNavigation = rememberNoteNavigation(navController)
    val priceDetailsNavigation = PriceDetailsNavigatorFactory.rememberPriceDetailsNavigation(PriceDetails, navController)
    val paymentSettingsNavigation =
        rememberPaymentSettingsNavigation(navController, onLaunchDeeplink, currentComposer)
    val onAccountPageClick = remember(accountPageNavigation) {
        { accountPageNavigation.navigateToAccountPage() }
    }
    val onAddPaymentMethod = remember(paymentSettingsNavigation) {
        { first, second -> paymentSettingsNavigation.navigateToAddPaymentMethod(first, second) }
    }
    // The third argument is a remembered lambda keyed on paymentSettingsNavigation, so corporate
    // navigation gets a stable callback across recompositions.
    val corporateNavigation = rememberCorporateNavigation(
        navController,
        onAccountPageClick,
        onAddPaymentMethod,
        remember(paymentSettingsNavigation) {
            { first, second -> paymentSettingsNavigation.navigateToPaymentMethodDetails(first, second) }
        },
    )

    val b2cSubscriptionsNavigation = rememberB2CSubscriptionsNavigation(
        appRoute,
        corporateNavigation,
        emailManagementNavigation,
        navController,
    )

    val focusRequestEvent = hiltViewModel<PaymentDeviceViewModel>().focusRequestedEvent
    val userConfigModel = hiltViewModel<PhoneUserConfig>()
    // Built from the environment's web base and the user's country code. With a web base W and
    // country code C, this gives "W/permits/C/redirecttodigitalpermits".
    val licenseManagementUrl =
        "${userConfigModel.environmentConfig.web}/permits/${userConfigModel.getUserPreferencesSettings().countryCode.code}/redirecttodigitalpermits"
    // Only navController and onLaunchDeeplink are keys. The other navigations and
    // licenseManagementUrl keep the values from when the menu callbacks were first created, even
    // if they change later.
    val mainMenuCallbacks = remember(navController, onLaunchDeeplink) {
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
            onLaunchDeeplink,
        )
    }

    val permitsNavigation = rememberPermitsNavigation(PermitsList, navController)

    val onParkingStartComplete = remember(noteNavigation, noteNavigationViewModel) {
        { scannedRegNumber: String?, scannedPhoneNumber: String?, noteId: String? ->
            noteNavigation.launchForParkingFlow(scannedRegNumber, scannedPhoneNumber, noteId)
        }
    }
    val onStartCameraParkFromAutoAnpr = remember(navController, offstreetFlags) {
        { navController.navigateToCameraPark(offstreetFlags) }
    }
    // Not remembered, so a new ParkingNavigation is created on every recomposition. Every remember
    // block that uses parkingNavigation as a key will therefore rebuild whenever a new instance is
    // created.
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

    val activeSessionsNavigation = rememberActiveSessionsNavigation(appRoute, navController, parkingNavigation)

    // A bound method reference is remembered so ongoingParkingNavigationFactory.create sees a
    // stable function while activeSessionsNavigation is unchanged.
    val startActiveSessionsFlow = remember(activeSessionsNavigation) { activeSessionsNavigation::startFlow }
    val ongoingParkingNavigationFactory = hiltViewModel<OngoingParkingNavigationViewModel>().factory
    val ongoingParkingNavigation = remember(ongoingParkingNavigationFactory, parkingNavigation) {
        ongoingParkingNavigationFactory.create(parkingNavigation, startActiveSessionsFlow)
    }

    val navigateToBusinessDetails = remember(accountPageNavigation) {
        { accountPageNavigation.navigateToBusinessDetails() }
    }
    val expenseManagementRoutes = remember(appRoute) {
        NavGraphNodes(appRoute.createSuffixedRouteDefaults("expenseManagementStart"))
    }
    val expenseManagementNavigation = remember(expenseManagementRoutes, navController, navigateToBusinessDetails) {
        NavigationHandler3(expenseManagementRoutes, navController, navigateToBusinessDetails)
    }

    // Collected with the lifecycle, so pending note events are only read while the lifecycle is at
    // least started.
    val pendingEvent = noteNavigationViewModel.state.collectAsStateWithLifecycle().value
    pendingEvent.handleSingleEvent(null) { data -> ongoingParkingNavigation.handleEvent(data) }

    val navigationState = rememberDeferredNavigationState()

    LogNavigationChanges(navController, "MainContainerNavHost", null)

    // The remaining parameters of startOngoingDetailsOrActiveSessions keep their defaults.
    ongoingDetailsEvent.handleSingleEvent(null) { ongoingParkingNavigation.startOngoingDetailsOrActiveSessions(it) }

    // One SerialJobContainer lives for the whole composition. It is passed to every Swish command,
    // so their jobs share one container.
    val swishFlowJobHolder = remember { SerialJobContainer() }

    handleParkingWithSwishCommand(
        "MainContainer",
        remember(swishFlowJobHolder, coroutineScope, parkingNavigation, context) {
            { command ->
                parkingNavigation.handleSwishCommand(command, swishFlowJobHolder, coroutineScope, context)
            }
        },
    )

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

    DeepLinkDispatcher(navController)

    // This handler and the next one get a null event, so their actions do not run unless an event
    // is supplied.
    (null as SingleEvent<Unit>?).handleSingleEvent(null) { navController.navigateToHome() }

    (null as SingleEvent<Unit>?).handleSingleEvent(null) {
        parkingNavigation.onMapReady(appNavigator, lastKnownMapPositionMutator, navigationState)
    }

    // Read during composition so the drawer content recomposes when the open state changes.
    val isDrawerOpen = drawerState.isOpen
    ModalDrawerSheet(
        {
            MainDrawerContent(drawerState, configBehavior, mainMenuCallbacks)
        },
        null,
        drawerState,
        isDrawerOpen,
        {
            ModalBottomSheetLayout(bottomSheetNavigator, sheetShape = BottomSheetShape) {
                NavHost(
                    navController,
                    appRoute.contentDescription,
                    builder = MainContainerNavGraph(
                        bottomSheetState,
                        parkingNavigation,
                        activeSessionsNavigation,
                        onParkingStartComplete,
                        onStartCameraParkFromAutoAnpr,
                        appNavigator,
                        navController,
                        permitsNavigation,
                        b2cSubscriptionsNavigation,
                        reservationsNavigation,
                        accountPageNavigation,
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
                        discountNavigation,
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
                    ),
                )
            }
        },
    )
}
