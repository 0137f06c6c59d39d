/*
 * Serves as a DisposableEffect body. When snackbarText is non-null, it launches a coroutine in
 * scope that shows the text and then calls onDismissed after showSnackbar returns. Both branches
 * return a DisposeCallback built from the same text and callback.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * Configures the DisposableEffect for the Snackbar
 */
class SnackbarDisposableEffectCallback(
    private val snackbarText: String?,
    private val scope: CoroutineScope,
    private val snackbarHostState: RallySnackbarHostState,
    private val onDismissed: () -> Unit,
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        val theText = snackbarText
        val theDismissedCallback = onDismissed
        return if (theText != null) {
            // The launch is not awaited, so the effect result is returned before the snackbar
            // appears.
            scope.launch {
                snackbarHostState.showSnackbar(theText)
                theDismissedCallback()
            }
            DisposeCallback(theText, theDismissedCallback)
        } else {
            DisposeCallback(theText, theDismissedCallback)
        }
    }
}
