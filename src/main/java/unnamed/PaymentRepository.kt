/*
 * Exposes checkout results as a shared flow, text lookups per calling origin, and a suspending
 * payment step.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow
import net.quarotro.android.payments.core.CallingOrigin

interface PaymentRepository {

    val events: SharedFlow<CheckoutResult>

    fun getOriginLabel(callingOrigin: CallingOrigin): String

    fun getOriginText(callingOrigin: CallingOrigin): String

    suspend fun processPayment(result: CheckoutResult)

}
