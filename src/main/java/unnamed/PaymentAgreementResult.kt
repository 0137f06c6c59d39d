/*
 * Outcome of creating a Vipps MobilePay payment agreement: either the created-agreement response
 * or an ErrorType describing the failure.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.start.ui.states.ErrorType
import net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay.VippsMobilePayCreateAgreementResponse

sealed class PaymentAgreementResult {
    data class Success(
        val data: VippsMobilePayCreateAgreementResponse,
    ) : PaymentAgreementResult()

    data class Failure(
        val errorType: ErrorType,
    ) : PaymentAgreementResult()
}
