/*
 * Contract for payment handling: callers observe a nullable PaymentState flow, choose a selection
 * source with an optional account id to get an OffstreetPaymentHandler, and report a newly chosen,
 * possibly null, payment device id.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler
import net.quarotro.parking.offstreet.payment.handlers.PaymentSelectionSource

interface PaymentHandler {
    val state: StateFlow<PaymentState?>
    fun selectSource(source: PaymentSelectionSource, accountId: Long?): OffstreetPaymentHandler
    suspend fun onPaymentDeviceIdSelected(newPaymentDeviceId: String?)
}
