/*
 * Picks and hosts the home map screen in Compose, and keeps its visibility flag in a view model.
 * MapContent runs three effects that publish visibility from navigation, from lifecycle resume and
 * from the menu drawer. It reads the flag back as state and hands it to one of two screens, chosen
 * by the view model's version check. HomeScaffoldContent forwards its arguments to the home
 * scaffold, while MenuParkingSection wraps the parking launchers in remembered callbacks for the
 * US map screen. Both screens report visibility changes back through the same remembered lambda.
 */
package net.quarotro.android.homemap.ui.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.compose.ui.Modifier
import net.quarotro.android.usmap.ui.UsMapScreen
import unnamed.ParkingActions
import unnamed.ParkingSectionContent2
import unnamed.SacStartParkingAction
import unnamed.SearchStartParkingAction
import net.quarotro.android.homemap.ui.homescreen.HomeScaffold
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import unnamed.AddressSearchResult
import unnamed.ParkingFlowLaunchListener
import unnamed.PositionOnMap
import unnamed.RecenterModeState
import unnamed.SingleEvent
import unnamed.SoeHolder

/**
 * Passes its arguments to the home scaffold under new names: isVisible becomes the compact-view
 * flag and menuActivation the map-visibility callback.
 */
@Composable
private fun HomeScaffoldContent(
    lastKnownMapPositionMutator: SoeHolder,
    editorOption: SingleEvent<AddressSearchResult>?,
    isVisible: Boolean,
    recenterModeState: RecenterModeState,
    getInitialMapPosition: () -> PositionOnMap?,
    homeCallbacks: HomeScaffoldCallbacks,
    menuActivation: (Boolean) -> Unit
) {
    HomeScaffold(
        callbacks = homeCallbacks,
    getInitialMapPosition = getInitialMapPosition,
    singleEvent = editorOption,
    recenterMode = recenterModeState,
    compactView = isVisible,
    lastKnownMapPositionMutator = lastKnownMapPositionMutator,
    onMapVisibilityChange = menuActivation
    )
}

/**
 * The view model's visibility flow, collected with lifecycle awareness, decides the flag both
 * screens receive; mapVisible only seeds the recenter state on first composition.
 */
@Composable
public fun MapContent(
    navController: NavController,
    menuDrawerState: DrawerState,
    parkingFlowLauncher: ParkingFlowLaunchListener,
    onNavigateToParkingAreaDetails: (Any?) -> Any?,
    homeCallbacks: HomeScaffoldCallbacks,
    lastKnownMapPositionMutator: SoeHolder,
    editorOption: SingleEvent<AddressSearchResult>?,
    mapVisible: Boolean,
    getInitialMapPosition: () -> PositionOnMap?,
    mapViewModel: MapContentViewModel = hiltViewModel()
) {
    val visibilityState by mapViewModel.visibilityStateFlow.collectAsStateWithLifecycle()

    // This collects the lifecycle's state rather than an event, so the effect below restarts on
    // each state change and acts only when the state reaches RESUMED.
    val currentLifecycleEvent by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsStateWithLifecycle()

    // Keyed on the controller, so the collection restarts only when a different NavController is
    // passed in.
    LaunchedEffect(navController) {
        // Visible only while the graph's start destination is on top
        navController.currentBackStackEntryFlow.collect { newBackstackEntry ->
            mapViewModel.publishVisibility(
                newBackstackEntry.destination.route == navController.graph.startDestinationRoute
            )
        }
    }

    LaunchedEffect(currentLifecycleEvent) {
        if (currentLifecycleEvent == Lifecycle.State.RESUMED) {
            mapViewModel.publishVisibility(true)
            // On each resume, after marking the map visible, the unpaid invoice count and badge
            // state are refreshed.
            mapViewModel.getUnpaidInvoiceCount()
            mapViewModel.updateBadgeState()
        }
    }

    // Keyed on the drawer's open flag, so this runs on every open or close and publishes whether the
    // drawer is closed; these three effects all write visibility, and the latest one to run wins.
    LaunchedEffect(menuDrawerState.isOpen) {
        mapViewModel.publishVisibility(!menuDrawerState.isOpen)
    }

    // This remember has no key, so later changes to mapVisible are ignored and only the first
    // value seeds the state.
    val (isCurrentScreen, setCurrentScreen) = remember { mutableStateOf(mapVisible) }
    // A new RecenterModeState wraps the remembered value and its setter on every recomposition.
    val recenterModeState = RecenterModeState(isCurrentScreen, setCurrentScreen)
    // Remembered per view model so the screen receives a stable lambda and does not recompose for
    // a new instance.
    val onMenuActivation: (Boolean) -> Unit = remember(mapViewModel) {
        { isVisible -> mapViewModel.publishVisibility(isVisible) }
    }
    // Chooses the screen from the brand check on each recomposition; a US brand shows the US map
    // screen instead of the home scaffold.
    if (mapViewModel.appVersionChecker.isSupported()) {
        // This branch does not use getInitialMapPosition, editorOption or the recenter state.
        MenuParkingSection(
            visibilityState,
            parkingFlowLauncher,
            onNavigateToParkingAreaDetails,
            homeCallbacks,
            onMenuActivation,
            lastKnownMapPositionMutator
        )
    } else {
        HomeScaffoldContent(
            lastKnownMapPositionMutator,
            editorOption,
            visibilityState,
            recenterModeState,
            getInitialMapPosition,
            homeCallbacks,
            onMenuActivation
        )
    }
}

// The home's US map section: MapContent's US-brand branch shows it.

@Composable
private fun MenuParkingSection(
    isVisible: Boolean,
    parkingFlowLauncher: ParkingFlowLaunchListener,
    onShowParkingAreaDetails: (Any?) -> Any?,
    homeCallbacks: HomeScaffoldCallbacks,
    onMenuActivation: (Boolean) -> Unit,
    lastKnownMapPosition: SoeHolder
) {
    // Remembered per launcher; the unchecked cast presents the action as a (Long) -> Unit for
    // ParkingActions.
    @Suppress("UNCHECKED_CAST")
    val onStartParkingFromSac = remember(parkingFlowLauncher) { SacStartParkingAction(parkingFlowLauncher, 0) as (Long) -> Unit }
    // Same action type as above, built around the details callback and with a different second
    // argument.
    @Suppress("UNCHECKED_CAST")
    val onShowParkingAreaDetailsFromSac =
        remember(onShowParkingAreaDetails) { SacStartParkingAction(onShowParkingAreaDetails, 1) as (Long) -> Unit }
    val onStartParkingFromSearch = remember(parkingFlowLauncher) { SearchStartParkingAction(parkingFlowLauncher) }
    // Zone selection changes on the US map go to onMenuActivation, so they also publish
    // visibility.
    UsMapScreen(
        isVisible = isVisible,
        topScreenContent = {
            ParkingSectionContent2(callbacks = homeCallbacks)
        },
        usMapScaffoldCallbacks = ParkingActions(
            onStartParkingFromSac = onStartParkingFromSac,
            onShowParkingAreaDetailsFromSac = onShowParkingAreaDetailsFromSac,
            onStartParkingFromSearch = onStartParkingFromSearch,
            statisticsHandler = homeCallbacks.onStatisticsChanged
        ),
        lastKnownMapPosition = lastKnownMapPosition,
        modifier = Modifier.fillMaxSize(),
        onSelectedZoneChanged = onMenuActivation
    )
}
