package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.payments.paymentmethods.start.ui.states.ErrorType

/**
 * The payment methods page's current error (the view models' paymentMethodErrorStateProvider): null while there is none.
 */
class PaymentMethodErrorStateProvider : ErrorReporter {
    private val errorFlow = MutableStateFlow<ErrorType?>(null)

    override fun getErrorFlow(): MutableStateFlow<ErrorType?> = errorFlow

    override fun reportError(errorType: ErrorType?) {
        errorFlow.value = errorType
    }

    override fun clearError() {
        errorFlow.value = null
    }
}
