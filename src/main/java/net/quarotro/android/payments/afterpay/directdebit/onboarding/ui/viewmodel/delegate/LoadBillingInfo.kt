/*
 * Emits null when the holder needs no billing info; otherwise emits the repository's result for
 * the billing account id taken from saved state.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate

import unnamed.PageOneFormHolderDelegateImpl
import unnamed.BillingInfoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun loadBillingInfo(
    holder: PageOneFormHolderDelegateImpl,
    emit: FlowCollector<BillingInfoResult?>
) {
    if (!holder.isBillingInfoRequired) {
        emit.emit(null)
        return
    }

    val repo = holder.afterPayRepo
    val billingAccountIdText = holder.savedStateHandle.get<String>("billingAccountId")
    // A missing "billingAccountId" becomes -1, while a present but non-numeric value makes toLong
    // throw.
    val billingAccountId: Long = if (billingAccountIdText != null) billingAccountIdText.toLong() else -1L
    emit.emit(repo.getB2BBillingInfo(billingAccountId))
}
