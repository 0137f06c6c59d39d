package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.response.PaymentProfilesResponse

/**
 * Either the loaded response or an error whose cause may be null.
 */
sealed class PaymentProfilesResult {
    /**
     * Successful result holding the payment profiles response.
     * @property data PaymentProfilesResponse
     */
    data class Success(
        val data: PaymentProfilesResponse
    ) : PaymentProfilesResult()

    /**
     * Error result with its optional cause.
     * @property cause Throwable?
     */
    data class Error(
        val cause: Throwable?
    ) : PaymentProfilesResult()
}
