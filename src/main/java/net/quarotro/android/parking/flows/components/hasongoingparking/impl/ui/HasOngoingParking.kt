/*
 * Shows a message sheet telling the user a parking is already ongoing, with buttons to see the
 * active sessions, start a new parking or close. HasOngoingParking tracks analytics through the
 * view model's tracker and builds the click actions from the view model and callbacks. It hands
 * them to HasOngoingParkingContent, which only lays them out on a MessageSheet.
 */
package net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import unnamed.DismissParkingAction
import unnamed.EventCallbacks
import unnamed.LambdaAction2
import unnamed.MessageSheet
import unnamed.OngoingParkingMessage
import unnamed.ParkingAlreadyOngoingCloseTappedEvent
import unnamed.ParkingAlreadyOngoingScreenSeenEvent
import unnamed.R
import unnamed.stringRes

@Composable
fun HasOngoingParking(
    callbacks: EventCallbacks,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HasOngoingParkingViewModel = hiltViewModel()
) {

    // Keyed on Unit, so the screen-seen event is tracked once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.tracker.analyticsRecorder.track(ParkingAlreadyOngoingScreenSeenEvent())
    }

    // On close, the tap event is tracked first and onClose is called after it.
    HasOngoingParkingContent(
        modifier = modifier,
        onCloseClick = {
            viewModel.tracker.analyticsRecorder.track(ParkingAlreadyOngoingCloseTappedEvent())
            onClose()
        },
        // Start new: the flow goes on past this sheet (callbacks.onConfirm). See the active sessions: one
        // active parking opens its details (onTimeSelected), several the sessions list (onCancel).
        onStartNewClick = DismissParkingAction(viewModel, callbacks),
        onSeeActiveSessionsClick = LambdaAction2(0, viewModel, callbacks)
    )
}

/**
 * Holds no state and reads no view model: all behaviour comes from the three click lambdas passed
 * in.
 */
@Composable
fun HasOngoingParkingContent(
    onCloseClick: () -> Unit,
    onStartNewClick: () -> Unit,
    onSeeActiveSessionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The three lambdas go into OngoingParkingMessage, whose invoke() is called with it as
    // receiver inside the buttons block.
    MessageSheet(
        title = stringRes(R.string.parking_flow_has_ongoing_parking_title),
        modifier = modifier,
        icon = MessageHeaderIcon.Information,
        buttonsBlock = {
            with(
                OngoingParkingMessage(
                    onSee = onSeeActiveSessionsClick,
                    onStart = onStartNewClick,
                    onClose = onCloseClick
                )
            ) { invoke() }
        }
    )

}
