package net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import unnamed.EventCallbacks
import unnamed.MessageSheet
import unnamed.OngoingParkingMessage
import unnamed.ParkingAlreadyOngoingScreenSeenEvent
import unnamed.R
import unnamed.stringRes

/**
 * Screen shown when the user already has an ongoing parking; each button records its analytics
 * event before handing control to the caller.
 */
@Composable
fun HasOngoingParking(
    callbacks: EventCallbacks,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HasOngoingParkingViewModel = hiltViewModel()
) {

    // Keyed on Unit so the seen event is recorded once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.tracker.recorder.trackEvent(ParkingAlreadyOngoingScreenSeenEvent())
    }

    HasOngoingParkingContent(
        modifier = modifier,
        onCloseClick = {
            viewModel.tracker.trackCloseClicked()
            onClose()
        },
        onStartNewClick = {
            viewModel.tracker.trackStartNewClicked()
            callbacks.onStartNewParking()
        },
        onSeeActiveSessionsClick = {
            viewModel.tracker.trackSeeActiveSessionsClicked()
            callbacks.onSeeActiveSessions()
        }
    )
}

/**
 * Stateless layout, kept separate from the view model so it can be rendered with plain lambdas.
 */
@Composable
fun HasOngoingParkingContent(
    onCloseClick: () -> Unit,
    onStartNewClick: () -> Unit,
    onSeeActiveSessionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The close, start-new and see-sessions actions are wired into the message body rather than
    // the sheet header.
    MessageSheet(
        title = stringRes(R.string.parking_flow_has_ongoing_parking_title),
        content = {
            OngoingParkingMessage(
                onSeeActiveSessionsClick = onSeeActiveSessionsClick,
                onStartNewSessionClick = onStartNewClick,
                onCloseClick = onCloseClick
            )
        },
        modifier = modifier,
        icon = MessageHeaderIcon.Information
    )

}
