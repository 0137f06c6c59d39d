package unnamed

/**
 * Exposes payment request state as a stream that observers collect.
 */
interface StateFlowHolder {
    val stateFlow: StateStream<PaymentRequest>
}
