package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The park-by-order extend flow's Google Pay handler (declared nowhere; written from its callers, the extend view model,
 * which only holds its provider for the flow's Google Pay sheet, and the extend wheel handler, which combines its
 * state, the Google Pay button's, as its implementer GooglePayHandlerImpl (src/pending/java) gives it).
 */
interface GooglePayHandler {
    val state: StateFlow<PaymentButtonState>
}
