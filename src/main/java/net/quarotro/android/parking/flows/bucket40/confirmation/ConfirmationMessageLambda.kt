/*
 * Sends the importantInfo of the current confirmation state to the view model's onMessage, using
 * orEmpty when the state is null. The held value must be a ConfirmationViewModelState or null, or
 * the cast throws.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation

import unnamed.ConfirmationViewModelState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.StatefulViewModel

internal class ConfirmationMessageLambda(private val sink: StatefulViewModel, private val stateFlow: MutableState<Any?>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        sink.onMessage((stateFlow.value as ConfirmationViewModelState?)?.importantInfo.orEmpty())
    }
}
