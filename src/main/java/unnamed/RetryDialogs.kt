package unnamed

import net.quarotro.android.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Bottom sheet offering retry or cancel; the caller decides what dismissal means.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRetryDialog(
    // Hands the sheet's own state, which the caller hides (the error sheet's dismiss, ErrorSheetStateCallback; the
    // first commit handed sheetState.isVisible, which no caller takes).
    onDismiss : (SheetState) -> Unit,
    onRetryClicked : () -> Unit,
    onCancelClicked : () -> Unit,
) {
    // Skipping the partial state means the sheet is either fully open or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so the lambda is rebuilt only when onDismiss or the state changes.
    val onDismissRequest = remember(onDismiss, sheetState) { { onDismiss(sheetState) } }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    ) {
        // The failed start's heading and message above its retry and cancel (the compiled ChargingStartFailedSheet).
        Text(stringResource(R.string.charging_session_start_failed_heading))
        Text(stringResource(R.string.charging_session_start_failed_message))
        TextButton(onClick = onRetryClicked) { Text(stringResource(R.string.charging_session_start_failed_retry)) }
        TextButton(onClick = onCancelClicked) { Text(stringResource(R.string.charging_session_start_failed_cancel)) }
    }
}
