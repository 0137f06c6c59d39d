/*
 * Returns a lambda that writes HIDDEN into the sheet state before calling onDismiss, so the
 * callback already reads a hidden sheet.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
private fun HideSheetThenInvoke(
    bottomSheetEvent: MutableState<RallyBottomSheetEvent>,
    onDismiss: () -> Unit
): () -> Unit = {
    bottomSheetEvent.value = RallyBottomSheetEvent.HIDDEN
    onDismiss()
}
