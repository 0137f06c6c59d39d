package net.quarotro.android.homemap.ui.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import net.quarotro.android.homemap.ui.homescreen.HomeScaffold
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import unnamed.EditorOption
import unnamed.ParkingActions
import unnamed.ParkingFlowLaunchListener
import unnamed.ParkingSectionContent2
import unnamed.RecenterModeState
import unnamed.SacStartParkingAction
import unnamed.SearchStartParkingAction
import unnamed.SoeHolder
import unnamed.DispatchingFunction13
import net.quarotro.android.usmap.ui.UsMapScreen

@Composable
private fun HomeScaffoldContent(
    lastKnownMapPositionMutator: SoeHolder,
    editorOption: EditorOption?,
    isVisible: Boolean,
    recenterModeState: RecenterModeState,
    getInitialMapPosition: () -> Any?,
    homeCallbacks: HomeScaffoldCallbacks,
    menuActivation: (Any?) -> Any?
) {
    HomeScaffold(
        callbacks = homeCallbacks,
    initialPositionProvider = getInitialMapPosition,
    selectedParkingAreaId = editorOption,
    recenterModeState = recenterModeState,
    isCurrentScreen = isVisible,
    lastKnownMapPositionMutator = lastKnownMapPositionMutator,
    onUserInteraction = null,
    onNavigateToMenu = menuActivation,
    onShowNewVehicleDialog = null,
    onShowOnboarding = null,
    onShowAppRating = null
    )
}

@Composable
public fun MapContent(
    navController: NavController,
    menuDrawerState: DrawerState,
    parkingFlowLauncher: ParkingFlowLaunchListener,
    onNavigateToParkingAreaDetails: (Any?) -> Any?,
    homeCallbacks: HomeScaffoldCallbacks,
    lastKnownMapPositionMutator: SoeHolder,
    editorOption: EditorOption?,
    mapVisible: Boolean,
    getInitialMapPosition: () -> Any?,
    mapViewModel: MapContentViewModel = hiltViewModel()
) {
    val visibilityState by mapViewModel.visibilityStateFlow.collectAsStateWithLifecycle()

    val currentLifecycleEvent by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsStateWithLifecycle()

    // Re-collects only if the NavController instance changes; each back stack change publishes
    // whether the top route equals the start destination route.
    LaunchedEffect(navController) {
        // Visible only while the graph's start destination is on top
        navController.currentBackStackEntryFlow.collect { newBackstackEntry ->
            mapViewModel.publishVisibility(
                newBackstackEntry.destination.route == navController.graph.startDestinationRoute
            )
        }
    }

    // Runs on each lifecycle state change but acts only on reaching RESUMED, so visibility, the
    // unpaid invoice count and badge state refresh on every return to the foreground.
    LaunchedEffect(currentLifecycleEvent) {
        if (currentLifecycleEvent == Lifecycle.State.RESUMED) {
            mapViewModel.publishVisibility(true)
            mapViewModel.getUnpaidInvoiceCount()
            mapViewModel.updateBadgeState()
        }
    }

    // Keyed on the drawer's open flag, so this runs on every open or close and publishes the new
    // value; these three effects all write visibility, and the latest one to run wins.
    LaunchedEffect(menuDrawerState.isOpen) {
        mapViewModel.publishVisibility(menuDrawerState.isOpen)
    }

    // Seeded from mapVisible only on first composition; later changes to mapVisible are ignored
    // because remember has no key.
    val (isCurrentScreen, setCurrentScreen) = remember { mutableStateOf(mapVisible) }
    // Rebuilt on every recomposition, so it always carries the current value and setter.
    val recenterModeState = RecenterModeState(setCurrentScreen, isCurrentScreen)
    // Remembered per view model so both branches receive a stable lambda and do not recompose for
    // a new instance.
    val onMenuActivation: (Any?) -> Any? = remember(mapViewModel) {
        { entryPoint -> mapViewModel.navigateToMenu(entryPoint) }
    }
    // Chooses the screen from the version check on each recomposition; an outdated result shows
    // the US map screen instead of the home scaffold.
    if (mapViewModel.appVersionChecker.isOutdated()) {
        MenuParkingSection(
            visibilityState,
            parkingFlowLauncher,
            onNavigateToParkingAreaDetails,
            homeCallbacks,
            onMenuActivation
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

@Composable
private fun MenuParkingSection(
    isVisible: Boolean,
    parkingFlowLauncher: ParkingFlowLaunchListener,
    onShowParkingAreaDetails: (Any?) -> Any?,
    homeCallbacks: HomeScaffoldCallbacks,
    onMenuActivation: (Any?) -> Any?
) {
    // Each action is remembered against the callback it wraps, so it is recreated only when that
    // callback changes.
    val onStartParkingFromSac = remember(parkingFlowLauncher) { SacStartParkingAction(parkingFlowLauncher) }
    val onShowParkingAreaDetailsFromSac =
        remember(onShowParkingAreaDetails) { DispatchingFunction13(onShowParkingAreaDetails) }
    val onStartParkingFromSearch = remember(parkingFlowLauncher) { SearchStartParkingAction(parkingFlowLauncher) }
    UsMapScreen(
        isVisible = isVisible,
        bottomContent = {
            ParkingSectionContent2(callbacks = homeCallbacks)
        },
        parkingActions = ParkingActions(
            onStartParkingFromSac = onStartParkingFromSac,
            onShowParkingAreaDetailsFromSac = onShowParkingAreaDetailsFromSac,
            onStartParkingFromSearch = onStartParkingFromSearch,
            onActivateMenu = homeCallbacks.onActivateMenu
        ),
        modifier = Modifier.fillMaxSize(),
        navigateToMenu = onMenuActivation
    )
}
