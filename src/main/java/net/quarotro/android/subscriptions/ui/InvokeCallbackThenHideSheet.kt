/*
 * Returns a lambda that calls onDismiss first and sets HIDDEN afterwards, so the callback still
 * reads the earlier sheet state.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
private fun InvokeCallbackThenHideSheet(
    bottomSheetEvent: MutableState<RallyBottomSheetEvent>,
    onDismiss: () -> Unit
): () -> Unit = {
    onDismiss()
    bottomSheetEvent.value = RallyBottomSheetEvent.HIDDEN
}
