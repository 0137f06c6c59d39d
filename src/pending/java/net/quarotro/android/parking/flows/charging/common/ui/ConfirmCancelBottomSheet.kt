package net.quarotro.android.parking.flows.charging.common.ui

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import unnamed.ConfirmCancelSheetContent
import unnamed.d7g
import unnamed.w57

@Composable
fun ConfirmCancelBottomSheet(
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onSeen: () -> Unit
) {
    // Skipping the partial state means the sheet opens fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on onSeen, so onSeen runs once on first composition and again only when a different
    // callback is passed.
    w57.e(onSeen) {
        onSeen()
    }

    ModalBottomSheet(
        onDismissRequest = { onBack() },
        sheetState = sheetState,
        shape = d7g.b(16.dp, 16.dp, 0.dp, 0.dp)
    ) {
        ConfirmCancelSheetContent(sheetState, onConfirm, onBack)
    }
}
