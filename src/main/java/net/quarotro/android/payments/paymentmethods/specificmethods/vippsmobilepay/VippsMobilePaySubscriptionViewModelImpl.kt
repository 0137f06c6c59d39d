/*
 * The view model starts a Vipps MobilePay agreement through the repository. On success it
 * remembers the returned agreement ID and sends the user to the confirmation URL. On failure it
 * passes the error type to the error reporter. Later, the activation check reads the remembered ID
 * to ask the repository for the agreement status. createVippsMobilePayAgreement must therefore
 * succeed before the check can return true.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.vippsmobilepay

import net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay.VippsMobilePayAgreementStatus
import unnamed.AgreementStatusResult
import unnamed.CrashlyticsLogger
import unnamed.PaymentNavigationService
import unnamed.ErrorReporter
import unnamed.PaymentAgreementResult
import unnamed.PaymentMethodsRepository

class VippsMobilePaySubscriptionViewModelImpl(
    private val repository: PaymentMethodsRepository,
    private val navigationService: PaymentNavigationService,
    private val errorRecorder: CrashlyticsLogger,
    private val paymentMethodErrorStateProvider: ErrorReporter,
) {
    // Stored agreement ID required for checking agreement status
    var agreementId: String? = null

    /**
     * A failed creation leaves agreementId unchanged, so an ID from an earlier success stays in
     * use.
     */
    suspend fun createVippsMobilePayAgreement(paymentMethodId: String) {
        when (val result = repository.createVippsMobilePayAgreement(paymentMethodId)) {
            is PaymentAgreementResult.Success -> {
                agreementId = result.data.agreementId
                navigationService.navigateToConfirmation(result.data.confirmationUrl)
            }

            is PaymentAgreementResult.Failure -> {
                paymentMethodErrorStateProvider.reportError(result.errorType)
            }
        }
    }

    /**
     * The result is true only when the reported status is ACTIVE. A missing ID, a failed status
     * lookup or any other status gives false.
     */
    suspend fun isVippsMobilePayAgreementActivated(): Boolean {
        return if (agreementId == null) {
            errorRecorder.log("Vipps MobilePay agreement status check failed: missing agreementId")
            false
        } else {
            when (val result = repository.getVippsMobilePayAgreementStatus(agreementId!!)) {
                // A failed status request is not logged here. It returns false just as an inactive
                // agreement does.
                AgreementStatusResult.Failure -> {
                    false
                }

                is AgreementStatusResult.Success -> {
                    result.data.statusEnum == VippsMobilePayAgreementStatus.ACTIVE
                }
            }
        }
    }
}
