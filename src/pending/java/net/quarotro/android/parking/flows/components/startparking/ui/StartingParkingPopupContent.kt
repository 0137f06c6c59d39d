package net.quarotro.android.parking.flows.components.startparking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingImplLambda
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import unnamed.ComposeCallbackLambda
import androidx.compose.runtime.State
import unnamed.ComposeViewModelUtils
import unnamed.DestinationEntry
import unnamed.EffectHelper
import unnamed.OngoingParkingStarterHolder
import unnamed.OptionalFlowHolder
import unnamed.ParkingConfirmationStateAction
import unnamed.PopupContentModel
import unnamed.PopupContentType
import unnamed.StartParkingStrings
import unnamed.StartParkingViewModelProvider
import unnamed.StringResources
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * Renders the start-parking popup for a destination; the view model and navigation collaborators
 * are supplied from outside, so this class holds no state between compositions.
 */
internal class StartingParkingPopupContent(
    private val viewModelFactory: StartParkingViewModelProvider,
    private val navGraphContentFactory: StartParkingImplLambda,
    private val navigator: StartParkingNavigationImpl,
) {
    @Composable
    operator fun invoke(
        it: DestinationEntry,
    ) {
        val viewModel: StartParkingViewModel = viewModelFactory.invoke()
        val optionalFlow = OptionalFlowHolder.remember()
        val indexCallback = LocalHapticFeedback.current
        val urlRouter = androidx.compose.ui.platform.LocalUriHandler.current
        val context = LocalContext.current
        // Held across recompositions; stays null until the action effect picks a popup, which
        // keeps the loading model on screen meanwhile.
        val popupState =
            remember { mutableStateOf<PopupContentType?>(null) }
        // Collected with lifecycle awareness, so action updates stop while the screen is below the
        // started state and resume after.
        val actionState = viewModel.localParkerCommander.actionFlow.collectAsStateWithLifecycle()
        val crashReporter = ComposeViewModelUtils.rememberComposeViewModel()
        val starterHolder = OngoingParkingStarterHolder.rememberOngoingParkingStarterHolder()
        // The callback is remembered per holder, so the effect is disposed and re-registered only
        // when a different holder instance is returned.
        EffectHelper.disposableEffect(
            starterHolder,
            remember(starterHolder) { ComposeCallbackLambda(starterHolder, 2) }
        )
        val callbacks = navGraphContentFactory.callbacks
        val content = callbacks.invoke()

        // Read here rather than inside the effect, so each new action value is passed as an effect
        // key and restarts the effect.
        val actionValue = actionState.value
        // Rebuilt only when one of these keys changes, so the effect keeps the same handler across
        // recompositions that do not touch them.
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
            StartingParkingActionEffect(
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
                null
            )
        }
        // Relaunches whenever the view model, the optional flow, the current action or the handler
        // changes.
        EffectHelper.launchedEffect(viewModel, optionalFlow, actionValue, onAction)
        // Until a popup has been set, the loading title is shown
        val model = popupState.value?.popup ?: PopupContentModel.Loading(
            title = StringResources.getString(StartParkingStrings.parking_start_loading_title)
        )
        // Keyed on content so a dismissal always goes through the current callbacks, not ones
        // captured from an earlier composition.
        val onDismiss = remember(content) {
            ParkingConfirmationStateAction(1, popupState, content)
        }
        val onTrack = remember(viewModel) {
            viewModel::trackMastercardSonicShown
        }
        State.Content(
            model = model,
            onDismiss = onDismiss,
            onTrackMastercardSonicShown = onTrack
        )
    }
}
