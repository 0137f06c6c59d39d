package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.StateFlow

/**
 * The park-by-order extend flow's Google Pay handler (declared nowhere; written from its implementer
 * GooglePayHandlerImpl, which the decompiled files name ParkingFlowController, and its callers: the extend view model,
 * which holds its provider for the flow's Google Pay sheet, the extend wheel handler, which combines its state, the
 * Google Pay button's, and the Google Pay sheet, which loads the payment data through it).
 */
interface GooglePayHandler {
    val state: StateFlow<PaymentButtonState>

    /**
     * Checks whether Google Pay is ready for the request and makes the button's state Google Pay's.
     */
    suspend fun setConfig(config: GooglePayRequest)

    /**
     * Back to the generic payment button.
     */
    suspend fun reset()

    /**
     * The payment data task for the last request the handler was configured with.
     */
    fun getNavigation(): Task<*>
}
