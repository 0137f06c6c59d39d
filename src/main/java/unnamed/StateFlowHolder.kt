package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes payment request state as a stream that observers collect.
 */
// (the park-by-order flow's payment choice, as its readers (the price calculation, Google Pay, the
// request factory) read it: the chosen payment, null while none is chosen, as the payment user repository gives it;
// StateStream is declared nowhere.)
interface StateFlowHolder {
    val stateFlow: StateFlow<PaymentRequest?>
}
