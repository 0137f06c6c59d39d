/*
 * Renders the sheet from one state and turns an error phase into an onError call before handing
 * everything to ConfirmationSections.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import unnamed.ConfirmationSections

@Composable
fun ConfirmationSheet(
    state: StopConfirmationState,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier?,
) {
    val messageId = state.phase

    // Reports an error phase once each time the phase changes.
    LaunchedEffect(messageId) {
        // An equal ErrorWithMessage set again leaves the key unchanged, so the same error is
        // reported again only after another phase comes between.
        if (messageId is StopConfirmationState.ConfirmationPhase.ErrorWithMessage) {
            onError(messageId.message)
        }
    }

    ConfirmationSections(state, onCancel, onConfirm, modifier)
}
