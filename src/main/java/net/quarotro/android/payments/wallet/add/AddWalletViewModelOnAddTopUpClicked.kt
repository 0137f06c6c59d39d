/*
 * Submits the form as an add-wallet request, tracks the tap and the outcome, and publishes the
 * result through formStateFlow and walletFormState's submitting flag. The tap is tracked before
 * the request is sent, so it is recorded whatever the request returns.
 */
package net.quarotro.android.payments.wallet.add

import kotlinx.coroutines.flow.update

import net.quarotro.android.payments.repo.wallet.models.request.AddressRequestBody
import net.quarotro.android.payments.repo.wallet.models.request.ContactRequestBody
import net.quarotro.android.payments.repo.wallet.models.request.PaymentAddWalletRequest
import net.quarotro.android.payments.wallet.common.tracking.AddWalletTracker

import unnamed.AddWalletResult
import unnamed.WalletUpdateResult

internal suspend fun AddWalletViewModel.onAddTopUpClicked() {
    addWalletTracker.trackWalletAddTapped()
    val addWalletParams = this.addWalletParams
    // The account id comes from addWalletParams.footer and the card id from its subtitle; every
    // other field is the current value of the matching form field.
    val result = paymentWalletRepository.addWallet(
        accountId = addWalletParams.footer,
        paymentAddWalletRequest = PaymentAddWalletRequest(
            topUpAmount = walletFormState.amount.value,
            cardId = addWalletParams.subtitle,
            contact = ContactRequestBody(
                firstName = walletFormState.firstName.value,
                lastName = walletFormState.lastName.value,
                address = AddressRequestBody(
                    line1 = walletFormState.line1.value,
                    line2 = walletFormState.line2.value,
                    city = walletFormState.city.value,
                    countryCode = walletFormState.countryCode.value,
                    region = walletFormState.region.value,
                    postalCode = walletFormState.postalCode.value,
                )
            ),
        )
    )

    when (result) {
        is AddWalletResult.Error -> {
            // status code 1111 marks an invalid postal code
            val errorReason = when (result.code) {
                1111 -> AddWalletTracker.AddErrorReason.ZIP_CODE_INVALID
                else -> AddWalletTracker.AddErrorReason.GENERAL
            }
            addWalletTracker.trackWalletRequestAddDone(errorReason)

            // For code 1111, walletTopUpState is left as it was and submitting becomes false. Any
            // other error code publishes WalletUpdateError and sets submitting to true.
            if (result.code == 1111) {
                walletFormState.setSubmitting(false)
            } else {
                formStateFlow.update { it.copy(walletTopUpState = WalletUpdateResult.WalletUpdateError) }
                walletFormState.setSubmitting(true)
            }
        }

        is AddWalletResult.Success -> {
            // Payment data is refreshed before the success is tracked and published.
            paymentDataRepo.refresh()
            addWalletTracker.trackWalletRequestAddDone()
            formStateFlow.update { it.copy(walletTopUpState = WalletUpdateResult.Success) }
            walletFormState.setSubmitting(true)
        }
    }
}
