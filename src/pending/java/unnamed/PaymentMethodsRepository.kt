package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodData

/**
 * Suspend results are untyped Any?, so callers must cast to the expected shape.
 */
public interface PaymentMethodsRepository {
    public suspend fun addPaymentMethod(paymentMethodData: PaymentMethodData): Any?

    public suspend fun removePaymentMethod(paymentMethodId: Long): Any?

    public suspend fun selectPaymentMethod(deviceId: String, creditCardId: Long?, paymentMethodId: Long): Any?

    public suspend fun fetchPaymentMethodByToken(token: String): Any?

    public suspend fun updatePaymentMethod(creditCardId: Long?, paymentMethodId: Long): Any?

    public fun getPaymentMethodsFlow(): StateFlow<*>

    public suspend fun fetchPaymentMethodDetails(paymentMethodId: String): Any?

    public fun setPaymentMethodListener(webApiListener: WebData)

    /**
     * Exposes the current selected method as a StateFlow with an untyped element.
     */
    public fun getSelectedPaymentMethodFlow(): StateFlow<*>

    public suspend fun fetchPaymentMethods(key: String): Any?
}
