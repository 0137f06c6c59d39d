/*
 * Represents the billing form's load state as a closed set of cases. Loading, Empty and Error
 * carry no data, and their toString returns just the bare name. Only Content holds the loaded
 * billing info.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response.DirectDebitB2BBillingInfo

sealed class BillogramFormState {
    data object Loading: BillogramFormState() {
        override fun toString(): String = "Loading"
    }
    data class Content(val billingInfo: DirectDebitB2BBillingInfo): BillogramFormState()
    data object Empty: BillogramFormState() {
        override fun toString(): String = "Empty"
    }
    /**
     * FormHolderDelegateImpl.state's when the business billing info could not be had (its compiled collector).
     */
    data object Error: BillogramFormState() {
        override fun toString(): String = "Error"
    }
}
