package net.quarotro.android.homemap.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import net.quarotro.android.homemap.tracking.TrackHomeShownEvent
import net.quarotro.android.homemap.viewmodel.ActivelyAskForLocationPermission
import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.ClockUtils
import unnamed.KeyValueStore
import unnamed.LoadingOverlay
import unnamed.MainContainerState
import unnamed.ParkingScreenCallbacks

@Composable
fun HandleMenu(state: MainContainerState, drawerState: DrawerState) {
    // Drawer open and close calls suspend, so they need a scope tied to this composition; it is
    // cancelled when HandleMenu leaves the composition.
    val scope = rememberCoroutineScope()
    BackHandler(
        drawerState.isOpen,
        remember(scope, drawerState) { HandleMenuAction(scope, drawerState) },
    )

    // Each menu command is consumed once, so recomposition does not replay an old command onto the
    // drawer.
    state.activateMenu.handleSingleEvent { command ->
        scope.launch {
            when(command) {
                MenuCommands.ACTIVATE -> {
                    drawerState.open()
                }
                MenuCommands.DEACTIVATE -> {
                    drawerState.close()
                }
                // TOGGLE reads the current drawer state at the moment the coroutine runs and picks
                // the opposite call.
                MenuCommands.TOGGLE -> {
                    if (drawerState.isOpen)
                        drawerState.close()
                    else
                        drawerState.open()
                }
            }
        }
    }
}

@Composable
fun MainContainer(
    configBehavior: KeyValueStore,
    factories: ParkingScreenCallbacks,
    modifier: Modifier? = null,
    model: HomeMapboxWrapperViewModel = viewModel(),
) {
    val mapState = model.state.collectAsStateWithLifecycle()
    // Starts false and only ever becomes true here, set by the location permission prompt
    // callback.
    val showBlockingLoading = remember { mutableStateOf(false) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    HandleMenu(mapState.value, drawerState)
    MainContainerEffects()
    ActivelyAskForLocationPermission { showBlockingLoading.value = true }
    // Runs on every recomposition while the flag is true, so the tracking call can repeat.
    if (showBlockingLoading.value) {
        // The compiled-form call is no composable call to the compiler, so this branch got no group of its own: its
        // group, inserted once the flag turned true, made the overlay's content (the nav host and its controller) start
        // anew and lose a navigation made in the first frame (a deep link's ongoing parking). key gives it the group.
        key(Unit) { TrackHomeShownEvent(model.tracking, null, currentComposer, 0) }
    }
    val clock = ClockUtils.rememberClock()
    // The overlay follows the view model's blocking-loading flag, not the local
    // showBlockingLoading state above.
    LoadingOverlay(
        isLoading = mapState.value.showBlockingLoading,
        modifier = modifier ?: Modifier,
        clock = clock,
    ) {
        MainContainerNavHost(
            configBehavior,
            factories,
            model.lastKnownMapPositionMutator,
            drawerState,
            mapState.value.focusOnPoint,
            mapState.value.enableInitialRecenterMode,
            factories.showLocalParkerDialog,
            MainContainerOpenParkingFlow(model),
            mapState.value.showOngoingParkingOrActiveSessions,
            MainContainerAddMopAction(model),
            MainContainerRecordMapStats(model, drawerState),
            // Kept across recompositions: the parking flow launcher's pending launch restarts (and so
            // cancels a running start) when this callback changes, and showing the loading recomposes.
            remember(model) { MainContainerBlockingLoadingToggle(model) },
        )
    }
}
