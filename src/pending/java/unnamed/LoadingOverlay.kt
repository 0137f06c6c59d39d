package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.common.ui.blockUserInput

/**
 * Shows [content] and, on top of it, a loading dialog driven by [isLoading].
 * The loading dialog is only displayed after [showDelayMillis] ms and stays for at least
 * [minDisplayMillis] ms once shown. User input is blocked while loading or while the dialog is shown.
 */
@ExperimentalTime
@Composable
fun LoadingOverlay(
    isLoading: Boolean,
    clock: Clock,
    modifier: Modifier = Modifier,
    showDelayMillis: Long = 500,      // default 500ms until we show the dialog
    minDisplayMillis: Long = 1000,    // default 1 second once shown
    content: @Composable BoxScope.() -> Unit
) {
    // Delayed loading state: a short load under the delay never shows the dialog, and once shown
    // it stays for the minimum time.
    val loading = SmartLoadingProvider.rememberSmartLoading(clock, showDelayMillis, minDisplayMillis).setRequested(isLoading)
        .collectAsStateWithLifecycle()

    // Input is blocked on either flag, covering the delay before the dialog appears and the
    // minimum display after loading ends.
    Box(modifier = modifier.blockUserInput(isLoading || loading.value), contentAlignment = Alignment.TopStart) {
        content()
        if (loading.value) {
            val text = stringRes(StringIds.popup_generic_loading_title)
            // The dismiss request does nothing, so the dialog closes only when the delayed state
            // turns false.
            Dialog(
                onDismissRequest = { },
                properties = DialogProperties()
            ) {
                LoadingDialogContent(text)
            }
        }
    }
}
