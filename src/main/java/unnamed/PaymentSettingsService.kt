package unnamed

import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.android.payments.repo.paymentsettings.models.request.PaymentSettingsV2RequestBody

/**
 * The payment settings requests (PaymentSettingsRepositoryImpl): a business account's info message
 * and the payment settings of the user's accounts.
 */
interface PaymentSettingsService {
    suspend fun getBusinessPaymentSettings(billingAccountId: Long, canManagePaymentDevice: Boolean): ApiResult3<InfoMessage?>
    suspend fun getPaymentSettingsV2(body: PaymentSettingsV2RequestBody): PaymentSettingsResult
}
