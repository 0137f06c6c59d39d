package unnamed

import net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler
import net.quarotro.parking.offstreet.payment.handlers.PaymentSelectionSource

/**
 * Loads payment state for a vehicle and picks the handler for a payment selection; state may hold
 * null.
 */
interface PaymentHandler {
    val state: StateFlow3<PaymentState2?>
    suspend fun load(vehicleNumber: String?)
    fun resolveHandler(source: PaymentSelectionSource, userSelectedBillingId: Long?): OffstreetPaymentHandler
}
