/*
 * Shows the start-parking popup for a navigation back-stack entry. It gets a view model from a
 * composable factory, collects the commander's action flow and builds a
 * StartingParkingResultCollector. The collector is handed the mutable popupState holder and runs
 * in a LaunchedEffect whenever the view model, the stored request, the current action or the
 * collector itself changes. The popup model comes from that holder and falls back to a localized
 * loading model while it is null.
 */
package net.quarotro.android.parking.flows.components.startparking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavGraphCallbacks
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import unnamed.BackStackViewModel
import unnamed.OngoingParkingStarterHolder
import unnamed.PopupContentModel
import unnamed.PopupComposables
import unnamed.R
import unnamed.StoreDisposable
import unnamed.WheelParkingUiState

internal class StartingParkingPopupContent(
    private val viewModelFactory: @Composable () -> StartParkingViewModel,
    private val navGraphContentFactory: StartParkingNavGraphCallbacks,
    private val navigator: StartParkingNavigationImpl,
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry,
    ) {
        val viewModel: StartParkingViewModel = viewModelFactory.invoke()
        // The request the navigation stored before opening this popup.
        val optionalFlow = navigator.requestDataStorage
        val indexCallback = LocalHapticFeedback.current
        val urlRouter = LocalUriHandler.current
        val context = LocalContext.current
        // Kept by remember across recompositions. It starts as null, so the loading model is shown
        // first.
        val popupState =
            remember { mutableStateOf<WheelParkingUiState?>(null) }
        // The flow is only collected while the lifecycle is at least STARTED. Each new emission
        // becomes actionState.value.
        val actionState = viewModel.localParkerCommander.actionFlow.collectAsStateWithLifecycle()
        val crashReporter = hiltViewModel<BackStackViewModel>().logger
        val starterHolder = OngoingParkingStarterHolder.rememberOngoingParkingStarterHolder()
        // Keyed on the holder instance, so the effect is disposed and run again only if a
        // different holder is remembered.
        DisposableEffect(starterHolder) { StoreDisposable(starterHolder) }
        val callbacks = navGraphContentFactory.callbacks
        val content = callbacks.invoke()

        // Reading the value here makes this composable recompose on each new action. The value
        // also keys the LaunchedEffect below, so the collector runs once per distinct action.
        val actionValue = actionState.value
        // The collector is rebuilt only when one of these instances changes. popupState is not a
        // key because remember already keeps it as the same object.
        val onAction = remember(
            optionalFlow,
            actionState,
            viewModel,
            urlRouter,
            indexCallback,
            navGraphContentFactory,
            crashReporter,
            context,
            navigator,
            content
        ) {
            StartingParkingResultCollector(
                optionalFlow,
                viewModel,
                urlRouter,
                indexCallback,
                navGraphContentFactory,
                crashReporter,
                popupState,
                actionState,
                context,
                navigator,
                content,
            )
        }
        // When any key changes, the running coroutine is cancelled and a new one calls run().
        LaunchedEffect(viewModel, optionalFlow, actionValue, onAction) { onAction.run() }
        // Until a popup has been set, the loading title is shown
        val model = popupState.value?.state ?: PopupContentModel.Loading(
            stringResource(R.string.parking_start_loading_title)
        )
        // Does nothing while popupState is null. Otherwise it passes the stored timeLeft, duration
        // and showLoading to the content callback.
        val onDismiss: () -> Unit = remember(content) {
            {
                popupState.value?.let { started ->
                    content(started.timeLeft, started.duration, started.showLoading)
                }
            }
        }
        // Remembering the bound reference gives ShowPopup the same function instance on every
        // recomposition until the view model changes.
        val onTrack = remember(viewModel) {
            viewModel::trackMastercardSonicShown
        }
        PopupComposables.ShowPopup(model, onDismiss, onTrack)
    }
}
