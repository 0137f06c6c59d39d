package net.quarotro.android.parking.flows.tapaccess.details.ui

import androidx.compose.runtime.DisposableEffectResult

class SnackbarDisposable(
    private val message: String?,
    private val onDismissed: () -> Unit,
) : DisposableEffectResult {
    // Reports the dismissal when the effect is disposed while a message was set
    override fun dispose() {
        if (message != null) {
            onDismissed()
        }
    }
}
