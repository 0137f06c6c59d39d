package unnamed

import kotlinx.coroutines.flow.StateFlowImpl
import net.quarotro.android.payments.paymentmethods.start.ui.states.ErrorType

/**
 * Holds the current error as a state flow, where null means there is no error.
 */
interface ErrorReporter {
    fun getErrorFlow(): StateFlowImpl<ErrorType?>

    fun reportError(errorType: ErrorType?)

    fun clearError()
}
