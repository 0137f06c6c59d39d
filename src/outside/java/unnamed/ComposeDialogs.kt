package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

/**
 * Hosts the dialog content inside a [DialogContainer].
 *
 * @param onDismiss Dismiss callback, kept up to date across recompositions.
 * @param modifier Modifier passed to the content.
 * @param config Configuration passed to the content.
 * @param contentMeasurer Passed to the content.
 */
@Composable
internal fun ComposeDialogHost(
    onDismiss: () -> Unit,
    modifier: Modifier?,
    config: ContentConfig?,
    contentMeasurer: ContentMeasurer
) {
    // Keeps the newest dismiss lambda without restarting the content when the caller passes a new
    // one.
    val currentOnDismiss = rememberUpdatedState(onDismiss)

    DialogContainer {
        DialogContent(config, modifier, contentMeasurer, currentOnDismiss)
    }
}
