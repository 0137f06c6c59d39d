/*
 * Reports or clears a nullable error type, exposed as a mutable state flow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.payments.paymentmethods.start.ui.states.ErrorType

interface ErrorReporter {
    fun getErrorFlow(): MutableStateFlow<ErrorType?>

    fun reportError(errorType: ErrorType?)

    fun clearError()
}
