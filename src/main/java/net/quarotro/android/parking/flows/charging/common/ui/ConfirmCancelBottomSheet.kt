/*
 * Modal bottom sheet with rounded top corners that calls onBack when dismissed. Its body is built
 * by chargingCancelSheetContent from the sheet state and both callbacks, then run in the sheet's
 * column scope.
 */
package net.quarotro.android.parking.flows.charging.common.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import unnamed.chargingCancelSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmCancelBottomSheet(
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onSeen: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on onSeen, so it runs once on entering composition and again only when a different
    // callback is passed.
    LaunchedEffect(onSeen) {
        onSeen()
    }

    ModalBottomSheet(
        onDismissRequest = { onBack() },
        sheetState = sheetState,
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
    ) {
        chargingCancelSheetContent(sheetState, onConfirm, onBack)(this)
    }
}
