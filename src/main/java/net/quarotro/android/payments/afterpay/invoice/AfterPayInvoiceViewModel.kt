/*
 * Keeps an AfterPay invoice screen's state in a MutableStateFlow, edits its invoice data from user
 * input, and submits the chosen distribution method through AfterPayInvoiceRepository. A submit
 * reads the current invoice data, builds a ModifyAfterPayPaymentMethod for EMAIL or SMS, sets
 * loading, awaits the repository's ChangeResult and folds it into errorCode or showSuccessView.
 * Dismissing the success view reports a successful checkout to the payment repository.
 */
package net.quarotro.android.payments.afterpay.invoice

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.afterpay.invoice.repository.AfterPayInvoiceRepository
import net.quarotro.android.payments.afterpay.invoice.repository.AfterPayInvoiceRepository.ChangeResult
import net.quarotro.android.payments.core.type.DistributionType
import net.quarotro.android.payments.repo.afterpay.models.afterpay.request.ModifyAfterPayPaymentMethod
import unnamed.AfterPayChangeRequest
import unnamed.AfterPayInvoiceViewState
import androidx.lifecycle.ViewModel
import unnamed.CheckoutResult
import unnamed.PaymentRepository
import unnamed.PhoneUserHelper
import unnamed.UserBillingInformation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class AfterPayInvoiceViewModel(
    val userBillingInformation: UserBillingInformation,
    private val afterPayInvoiceRepo: AfterPayInvoiceRepository,
    val phoneUserHelper: PhoneUserHelper,
    private val paymentMethodsRepository: PaymentRepository
) : ViewModel() {

    /**
     * The initial request has id 0 and an UNKNOWN distribution type, so a submit made before a
     * type is selected builds no request and returns early.
     */
    val mutableState = MutableStateFlow(
        AfterPayInvoiceViewState(
            AfterPayChangeRequest(0L, "", "", DistributionType.UNKNOWN),
            true,
            true,
            false,
            null,
            false
        )
    )
    val state = mutableState.asStateFlow()
    var distributionType: DistributionType = DistributionType.UNKNOWN

    fun onEmailValueChange(email: String) {
        mutableState.update { it.copy(afterPayInvoiceData = it.afterPayInvoiceData.copy(email = email)) }
    }

    fun onInvoiceTypeSelected(distributionType: DistributionType) {
        mutableState.update { it.copy(afterPayInvoiceData = it.afterPayInvoiceData.copy(distributionType = distributionType)) }
    }

    // The error message is dismissed by clearing its code.
    fun onErrorDismissed() {
        mutableState.update { it.copy(errorCode = null) }
    }

    fun onDismissSuccessView() {
        viewModelScope.launch {
            paymentMethodsRepository.processPayment(CheckoutResult.Success)
        }
    }

    fun onSubmitButtonClick() {
        viewModelScope.launch {
            val invoiceData = mutableState.value.afterPayInvoiceData
            // Only EMAIL and SMS map to a request, and each one fills just its own contact field,
            // sending null for the other. Any other type, including the initial UNKNOWN, yields
            // null.
            val distributionMethod = when (invoiceData.distributionType) {
                DistributionType.EMAIL -> ModifyAfterPayPaymentMethod(
                    distributionType = invoiceData.distributionType.value,
                    email = invoiceData.email,
                    phoneNumber = null
                )

                DistributionType.SMS -> {
                    ModifyAfterPayPaymentMethod(
                        distributionType = invoiceData.distributionType.value,
                        email = null,
                        phoneNumber = invoiceData.phoneNumber
                    )
                }

                else -> null
            }
            if (distributionMethod == null) return@launch

            // Loading is set before the suspending call, and both result branches below reset it
            // to false.
            mutableState.update { it.copy(isLoading = true) }
            val result = afterPayInvoiceRepo.changeDistributionType(
                id = mutableState.value.afterPayInvoiceData.id,
                afterPayPaymentMethod = distributionMethod
            )
            // The when covers both ChangeResult subclasses. Error keeps showSuccessView unchanged,
            // while Success also clears any earlier errorCode.
            when (result) {
                is ChangeResult.Error -> mutableState.update {
                    it.copy(
                        isLoading = false, errorCode = result.errorCode
                    )
                }

                ChangeResult.Success -> mutableState.update {
                    it.copy(isLoading = false, errorCode = null, showSuccessView = true)
                }
            }
        }
    }
}
