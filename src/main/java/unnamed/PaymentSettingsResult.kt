package unnamed

import net.quarotro.android.payments.repo.paymentsettings.models.response.PaymentSettingsResponse

/**
 * The result of a payment settings request (PaymentSettingsRepositoryImpl): the response, or an
 * error with the failure's message when there is one.
 */
sealed class PaymentSettingsResult {
    data class Success(val response: PaymentSettingsResponse) : PaymentSettingsResult()

    data class Error(val message: String?) : PaymentSettingsResult()
}
