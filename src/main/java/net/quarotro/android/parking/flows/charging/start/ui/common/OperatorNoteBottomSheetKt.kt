/*
 * Shows an operator message in a fully expanded modal bottom sheet with no drag handle. The close
 * and confirm actions first animate the sheet closed and only then call onDismiss. A swipe or an
 * outside tap reaches onDismiss directly through onDismissRequest. Both actions behave the same
 * way.
 */
package net.quarotro.android.parking.flows.charging.start.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.OperatorNoteSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OperatorNoteBottomSheet(
    message: String,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition and is needed because hide() is a suspend function.
    val scope = rememberCoroutineScope()

    // The top padding is applied to the whole sheet through its modifier.
    val headerPadding = Modifier.padding(top = 16.dp)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = headerPadding,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        dragHandle = null,
    ) {
        OperatorNoteSheetContent(
            message = message,
            onCloseClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
            onConfirmClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
            onDismiss = onDismiss,
        )
    }
}
