/*
 * Models the outcome of an agreement status lookup: Failure carries nothing, while Success wraps
 * the agreement status response.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay.VippsMobilePayAgreementStatusResponse

sealed class AgreementStatusResult {
    data object Failure : AgreementStatusResult()
    data class Success(val data: VippsMobilePayAgreementStatusResponse) :
        AgreementStatusResult()
}
