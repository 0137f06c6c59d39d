/*
 * Tracks the send-request event, then puts a SingleEvent-wrapped ShareEvent carrying the request
 * into the first-step state, where the event handler turns it into a share sheet.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountFirstStepViewModel
import unnamed.CorporateExistingAccountFirstStepScreenState
import unnamed.CorporateJoinSendRequestEvent
import unnamed.ExistingAccountEvent
import unnamed.SingleEvent

internal fun CorporateExistingAccountFirstStepViewModel.requestJoinAccount(
    joinAccountRequest: CorporateExistingAccountFirstStepScreenState.JoinAccountRequest,
) {
    tracking.analyticsRecorder.track(CorporateJoinSendRequestEvent())

    // update retries the copy on concurrent changes, so other state fields written meanwhile are
    // kept.
    mutableState.update { currentState ->
        currentState.copy(
            event = SingleEvent(
                ExistingAccountEvent.ShareEvent(
                    joinAccountRequest = joinAccountRequest
                )
            )
        )
    }
}
