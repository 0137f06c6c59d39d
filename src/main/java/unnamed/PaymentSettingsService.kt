package unnamed

import net.quarotro.android.payments.repo.paymentsettings.models.request.PaymentSettingsV2RequestBody

/**
 * Both calls suspend; setParkingEnabled returns an untyped result that callers must interpret,
 * updatePaymentSettings a PaymentSettingsResult.
 */
interface PaymentSettingsService {
    suspend fun setParkingEnabled(parkingUserId: Long, parkingEnabled: Boolean): Any
    suspend fun updatePaymentSettings(requestBody: PaymentSettingsV2RequestBody): PaymentSettingsResult
}
