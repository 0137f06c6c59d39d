package unnamed

import kotlinx.coroutines.flow.SharedFlow
import net.quarotro.android.payments.core.CallingOrigin

internal interface PaymentRepository {

    val events: SharedFlow<PaymentEvent>

    fun getOriginLabel(callingOrigin: CallingOrigin): String

    fun getOriginText(callingOrigin: CallingOrigin): String

    /**
     * A failure is carried in the Result; on success the Boolean inside may still be null.
     */
    suspend fun processPayment(params: CheckoutParams): Result<Boolean?>

}
