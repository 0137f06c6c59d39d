/*
 * Builds a dismiss handler that first sets the shared sheet state to HIDDEN and only then calls
 * onDismiss.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
private fun HideSheetAndInvokeCallback(
    bottomSheetEvent: MutableState<RallyBottomSheetEvent>,
    onDismiss: () -> Unit
): () -> Unit = {
    bottomSheetEvent.value = RallyBottomSheetEvent.HIDDEN
    onDismiss()
}
