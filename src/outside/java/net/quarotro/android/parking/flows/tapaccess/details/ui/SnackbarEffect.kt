/*
 * Serves as a DisposableEffect body: when message is non-null it launches showSnackbar with
 * onDismissed on the given scope, without suspending the effect setup, and in every case it
 * returns a SnackbarDisposable built from the same message and callback.
 */
package net.quarotro.android.parking.flows.tapaccess.details.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

class SnackbarEffect(
    private val message: String?,
    private val scope: CoroutineScope,
    private val snackbarState: RallySnackbarHostState,
    private val onDismissed: () -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        if (message != null) {
            scope.launch {
                snackbarState.showSnackbar(message, onDismissed)
            }
        }

        return SnackbarDisposable(message, onDismissed)
    }
}
