package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable

/**
 * The start's time-adjusted warning in a bottom sheet: its button completes the start, and
 * dismissing the sheet calls onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeAdjustedWarningSheet(
    getCallbacks: CompleteCallbackProvider,
    onDismissRequest: () -> Unit,
) {
    val onComplete = getCallbacks()
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        showStartedSheet(onComplete)
    }
}
