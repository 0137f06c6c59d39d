package unnamed

import androidx.compose.runtime.Composable

/**
 * Opens the done popup for a caller's result key and hands the popup's result back to the
 * caller's handler.
 */
interface ResultHandlerProvider {
    @Composable
    fun observeDonePopupResult(onUserChoice: (DialogResult, ResultKey) -> Unit)

    fun navigateWithResult(navigator: TypedNavigator, resultKey: ResultKey, message: String)

    /**
     * The results the done popup sends back.
     */
    sealed interface DialogResult {
        data object Dismissed : DialogResult
    }
}
