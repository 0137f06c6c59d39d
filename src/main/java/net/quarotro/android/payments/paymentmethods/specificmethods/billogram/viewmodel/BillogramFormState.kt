package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response.DirectDebitB2BBillingInfo

/**
 * Lifecycle of the billing form screen: Loading first, then Content or Empty.
 */
sealed class BillogramFormState {
    data object Loading: BillogramFormState() {
        override fun toString(): String = "Loading"
    }
    data class Content(val billingInfo: DirectDebitB2BBillingInfo): BillogramFormState()
    data object Empty: BillogramFormState() {
        override fun toString(): String = "Empty"
    }
    /**
     * Never produced by FormHolderDelegateImpl.state, which only yields Loading, Content or Empty.
     */
    data object Error: BillogramFormState() {
        override fun toString(): String = "Error"
    }
}
