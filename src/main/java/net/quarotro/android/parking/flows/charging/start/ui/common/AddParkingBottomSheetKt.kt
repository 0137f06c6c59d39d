/*
 * Shows a modal bottom sheet that opens fully expanded, has no drag handle and has only its top
 * corners rounded. It calls onShown once when the sheet first appears. It keeps a remembered flag
 * that the content can read and change. The content's continue callback is passed through
 * untouched.
 */
package net.quarotro.android.parking.flows.charging.start.ui.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import unnamed.AppTheme2
import unnamed.ChargingParkingInfoSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddParkingBottomSheet(
    onDismiss: () -> Unit,
    onShown: () -> Unit,
    onContinueClicked: (Boolean) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The flag survives recomposition but starts again at false each time the sheet leaves
    // composition and returns.
    val dontShowAgain = remember { mutableStateOf(false) }

    // A Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        onShown()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = AppTheme2.dimens.radius.sheetCorner.let {
            // Only the top corners are rounded, so the sheet sits flush against the bottom edge.
            val shape = RoundedCornerShape(
                topStart = it,
                topEnd = it,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
            shape
        },
        dragHandle = null,
    ) {
        ChargingParkingInfoSheet(
            dontShowAgain = dontShowAgain,
            onContinueClicked = onContinueClicked,
        )
    }
}
