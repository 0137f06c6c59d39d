/*
 * Shows the ongoing parking cards for one container. The host composable registers the view model
 * as a lifecycle observer for the current owner. It picks a surface color and a load signal from
 * the container signal, and wraps the view model, that signal and the navigation callbacks into
 * action objects. OngoingCards then drops charging sessions whose status is not listed. Depending
 * on how many sessions remain, it shows nothing, one detailed card, or a summary card with counts.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import unnamed.LoadState3
import unnamed.MultipleParkingsCard
import unnamed.LocalColorPalette
import unnamed.NavigationCallbacks
import unnamed.OngoingParkingCallback2
import unnamed.OngoingParkingContainerState
import unnamed.ParkingCardDismissAction
import unnamed.ParkingCardCreateNewExtraSession
import unnamed.ParkingCardCreateNewExtraSessionAfterFailure
import unnamed.ParkingCardDismissBeforeChargingStarted
import unnamed.ParkingCardDismissSessionError
import unnamed.ParkingCardEndParkNow
import unnamed.ParkingCardUpdateSession

@OptIn(ExperimentalTime::class)
@Composable
fun OngoingParkingsContainer(
    parkingState: OngoingParkingContainerState,
    callbacks: NavigationCallbacks,
    onChargingStateChanged: (oldStatus: ChargingStatus, newStatus: ChargingStatus) -> Unit,
    viewModel: OngoingParkingsContainerViewModel = hiltViewModel(),
    containerSignal: ContainerSignal = ContainerSignal.Secondary,
) {
    // Lifecycle Observer for OngoingParkingsContainerViewModel
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner first removes the observer from the old lifecycle and
    // then adds it to the new one; addObserver requires the view model to be a LifecycleObserver.
    DisposableEffect(lifecycleOwner) {
        val observer = viewModel
        lifecycleOwner.lifecycle.addObserver(observer)
        // The last expression is the effect's result; its dispose runs when the key changes or the
        // composable leaves composition, so the lifecycle stops holding the view model.
        object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    val color = when (containerSignal) {
        ContainerSignal.Primary -> LocalColorPalette.current.surfacePrimary
        ContainerSignal.Secondary -> LocalColorPalette.current.surfaceSecondary
    }
    // Primary maps to Idle and Secondary to Loading; the same value goes to every action object
    // below.
    val viewModelSignal = when (containerSignal) {
        ContainerSignal.Primary -> LoadState3.Idle
        ContainerSignal.Secondary -> LoadState3.Loading
    }
    // The action objects are passed where OngoingCards expects function values, so each must be
    // callable with the matching parameter list.
    OngoingCards(
        parkingState = parkingState,
        clock = viewModel.clock,
        onChargingStarted = ChargingStartedTracker(viewModel, onChargingStateChanged),
        updateSession = ParkingCardUpdateSession(viewModel, viewModelSignal, callbacks),
        onSessionDismissed = ParkingCardDismissSessionError(viewModel, viewModelSignal, callbacks),
        dismissChargingInfo = ParkingCardDismissBeforeChargingStarted(viewModel, viewModelSignal, callbacks),
        onEndParkingParkGo = OngoingParkingCallback2(viewModel, viewModelSignal, callbacks),
        onEndParkingParkNow = ParkingCardEndParkNow(viewModel, viewModelSignal, callbacks),
        onCreateNewExtraSession = ParkingCardCreateNewExtraSession(viewModel, viewModelSignal, callbacks),
        onCreateNewExtraSessionAfterFailure = ParkingCardCreateNewExtraSessionAfterFailure(viewModel, viewModelSignal, callbacks),
        onAddActiveTimestamp = ParkingCardDismissAction(viewModel, viewModelSignal, callbacks),
        loadChargingInfo = { sessionId -> viewModel.loadPlugInfoForCharging(sessionId) },
        color = color,
    )
}

@ExperimentalTime
@Composable
internal fun OngoingCards(
    parkingState: OngoingParkingContainerState,
    clock: Clock,
    onChargingStarted: (oldStatus: ChargingStatus, newStatus: ChargingStatus, sessionId: Long) -> Unit,
    updateSession: (sessionId: Long) -> Unit,
    onSessionDismissed: (sessionId: Long) -> Unit,
    dismissChargingInfo: (sessionId: Long, value: Boolean) -> Unit,
    onEndParkingParkGo: (sessionId: Long, value: String) -> Unit,
    onEndParkingParkNow: (sessionId: Long) -> Unit,
    onCreateNewExtraSession: (sessionId: Long) -> Unit,
    onCreateNewExtraSessionAfterFailure: (sessionId: Long) -> Unit,
    onAddActiveTimestamp: () -> Unit,
    loadChargingInfo: suspend (Long) -> PlugStatusInfo?,
    color: Color,
) {
    // Charging sessions are only shown in these states
    val sessions = remember(parkingState.ongoingSessions) {
        // Non-charging sessions are always kept. A charging card is kept only in one of the four
        // listed statuses, and one in any other status is neither shown nor counted. Remembered
        // per ongoingSessions value, so the filter reruns only when that list changes.
        parkingState.ongoingSessions.filter {
            it !is ParkingCardState.ChargingParkingCardState ||
                it.status == ChargingStatus.START_REQUEST ||
                it.status == ChargingStatus.START_SUCCESSFUL ||
                it.status == ChargingStatus.START_FAILED ||
                it.status == ChargingStatus.STOPPED
        }
    }

    // For example, one parking session plus one charging session in START_SUCCESSFUL gives size 2,
    // which selects the summary card with counts 1 and 1.
    when (sessions.size) {
        0 -> Unit
        // Arguments are positional, so their order must follow OngoingParkingCard's parameter
        // list; onAddActiveTimestamp is not passed here and only reaches the summary card.
        1 -> OngoingParkingCard(
            sessions.first(),
            clock,
            onEndParkingParkNow,
            updateSession,
            onSessionDismissed,
            onCreateNewExtraSessionAfterFailure,
            dismissChargingInfo,
            onEndParkingParkGo,
            onCreateNewExtraSession,
            onChargingStarted,
            color,
            loadChargingInfo,
        )
        else -> {
            // Counts every session that is not a charging card, so the two counts always add up to
            // sessions.size.
            val countFailing = remember(sessions) {
                sessions.count { it !is ParkingCardState.ChargingParkingCardState }
            }
            val countCharging = remember(sessions) {
                sessions.count { it is ParkingCardState.ChargingParkingCardState }
            }
            MultipleParkingsCard(
                countFailing,
                countCharging,
                onAddActiveTimestamp,
                color = color,
            )
        }
    }
}
