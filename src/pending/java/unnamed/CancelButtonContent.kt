package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Cancel button label, using the shared generic cancel string and medium body text.
 */
internal val CancelButtonContent: @Composable TextButtonScope.() -> Unit = {
    TextComposable(
        text = stringRes(currentComposer, CommonStrings.generic_cancel),
        style = LocalAppTypography.current.bodyMedium,
    )
}
