package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate

import net.quarotro.android.payments.tools.utils.isValidText
import unnamed.PageOneFormHolderDelegateImpl
import unnamed.BillingInfoResult
import kotlinx.coroutines.flow.Flow
import unnamed.PageOneFormHolderState
import kotlinx.coroutines.flow.FlowCollector

class BillingInfoStateFlow(
    val upstream: Flow<BillingInfoResult?>,
    val holder: PageOneFormHolderDelegateImpl
) : Flow<PageOneFormHolderState> {

    override suspend fun collect(collector: FlowCollector<in PageOneFormHolderState>) {
        this.upstream.collect(
            Emitter<BillingInfoResult?>(collector, this.holder)
        )
    }

    /**
     * Adapts each upstream billing result into a PageOneFormHolderState, updating the holder's form
     * fields as a side effect before emitting.
     */
    class Emitter<T1> : FlowCollector<T1> {
        val downstream: FlowCollector<in PageOneFormHolderState>
        val holder: PageOneFormHolderDelegateImpl

        constructor(
            downstream: FlowCollector<in PageOneFormHolderState>,
            holder: PageOneFormHolderDelegateImpl
        ) {
            this.downstream = downstream
            this.holder = holder
        }

        override suspend fun emit(value: T1) {
            val result = value as BillingInfoResult?
            val state: PageOneFormHolderState.Loaded
            // Null and any non-Success result yield Loaded(null), leaving the holder's field states
            // untouched.
            if (result !is BillingInfoResult.Success) {
                state = PageOneFormHolderState.Loaded(null)
            } else {
                val billingInfo = result.data

                // Blank names and the "---" placeholder do not prefill the field.
                var companyName: String? = billingInfo.companyName
                if (billingInfo.companyName.isBlank() || billingInfo.companyName == "---") {
                    companyName = null
                }
                if (companyName != null) {
                    // Only non-null field states are prefilled, and the error is cleared so a
                    // prefilled value never opens with an error.
                    this.holder.primaryState = this.holder.primaryState
                        ?.copy(companyName, isValidText(companyName), error = null)
                }

                var registrationNumber: String? = billingInfo.companyRegistrationNumber
                if (billingInfo.companyRegistrationNumber.isBlank()) {
                    registrationNumber = null
                }
                // Unlike the company name, only blank registration numbers are skipped; "---"
                // would be prefilled.
                if (registrationNumber != null) {
                    this.holder.secondaryState = this.holder.secondaryState
                        ?.copy(registrationNumber, isValidText(registrationNumber), error = null)
                }

                // The full billing info is passed on even when neither field was prefilled.
                state = PageOneFormHolderState.Loaded(billingInfo)
            }

            this.downstream.emit(state)
        }

    } // end Emitter
}
