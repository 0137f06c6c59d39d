package unnamed

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.parking.flows.components.swishsupport.navigation.PaymentResult

/**
 * Runs a Swish payment: waits for the Swish app, then finalizes the payment.
 */
interface SwishPaymentProcessor {
    suspend fun processSwishPayment(
        request: PaymentMessages,
        callback: NavOptionsBuilder.() -> Unit,
    ): PaymentResult
}
