/*
 * Puts the confirmation content inside a Material 3 Surface. The caller's modifier goes to the
 * Surface, while the callbacks, state and sheet height pass through unchanged.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MapSheetContent(
    callbacks: ConfirmationState2,
    state: ConfirmationViewModelState,
    bottomSheetHeight: Long,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
    ) {
        ConfirmationContentLambda(callback = callbacks, state, bottomSheetHeight)
    }
}
