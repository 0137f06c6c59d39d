package net.quarotro.android.payments.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda run with a coroutine scope; the scope argument is never used. onDone is read only
 * when invoked, so a callback swapped in afterwards is the one that runs.
 */
internal class OrganizationNameTextFieldLambda(
    private val autoSubmit: Boolean,
    private val checker: BringIntoViewRequester,
    private val onDone: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    // When auto-submit is on, scroll the field into view first, then run the latest onDone callback.
    override suspend fun invoke(scope: CoroutineScope) {
        if (autoSubmit) {
            // Scroll is requested before the callback; onDone.value must hold a Function0 or the
            // cast throws.
            checker.bringIntoView(null)
            (onDone.value as Function0<*>).invoke()
        }
    }
}
