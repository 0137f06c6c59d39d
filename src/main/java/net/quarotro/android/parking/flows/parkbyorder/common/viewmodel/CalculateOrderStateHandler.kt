package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

/* Provide state handling for CalculateOrderHandler.State. This is used to allow callbacks to be made when a
 * new state is emitted from the Flow.
 */
interface CalculateOrderStateHandler {
    /**
     * Called for every state emitted by the calculation flow, including Loading and Error.
     */
    suspend fun preparePaymentButton(state: CalculateOrderHandler.State)
}
