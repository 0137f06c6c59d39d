/*
 * Success wraps a PaymentRegionsResponse; Error carries an optional code and message, each null by
 * default.
 */
package unnamed

import net.quarotro.android.payments.repo.wallet.models.response.PaymentRegionsResponse

sealed class PaymentRegionsResult {
    data class Success(val data: PaymentRegionsResponse) : PaymentRegionsResult()

    data class Error(
        val code: Int? = null,
        val message: String? = null
    ) : PaymentRegionsResult()
}
