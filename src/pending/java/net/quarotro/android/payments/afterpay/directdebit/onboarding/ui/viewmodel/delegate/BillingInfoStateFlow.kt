package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate

import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import net.quarotro.android.payments.tools.utils.isValidText
import unnamed.AfterPayDirectDebitOnboardingState
import unnamed.BillingInfoResult
import kotlinx.coroutines.flow.Flow
import unnamed.PageOneFormState
import kotlinx.coroutines.flow.FlowCollector

class BillingInfoStateFlow(
    val upstream: ChannelFlowTransformLatest<*, BillingInfoResult?>,
    val holder: AfterPayDirectDebitOnboardingState
) : Flow<PageOneFormState> {

    override suspend fun collect(collector: FlowCollector<in PageOneFormState>) {
        this.upstream.collect(
            Emitter<BillingInfoResult?>(collector, this.holder)
        )
    }

    /**
     * Adapts each upstream billing result into a PageOneFormState, updating the holder's form
     * fields as a side effect before emitting.
     */
    class Emitter<T1> : FlowCollector<T1> {
        val downstream: FlowCollector<in PageOneFormState>
        val holder: AfterPayDirectDebitOnboardingState

        constructor(
            downstream: FlowCollector<in PageOneFormState>,
            holder: AfterPayDirectDebitOnboardingState
        ) {
            this.downstream = downstream
            this.holder = holder
        }

        override suspend fun emit(value: T1) {
            val result = value as BillingInfoResult?
            val state: PageOneFormState.Data
            // Null and any non-Success result yield Data(null), leaving the holder's field states
            // untouched.
            if (result !is BillingInfoResult.Success) {
                state = PageOneFormState.Data(null)
            } else {
                val billingInfo = result.billingInfo

                // Blank names and the "---" placeholder do not prefill the field.
                var companyName: String? = billingInfo.companyName
                if (billingInfo.companyName.isBlank() || billingInfo.companyName == "---") {
                    companyName = null
                }
                if (companyName != null) {
                    // Only non-null field states are prefilled, and showError is cleared so a
                    // prefilled value never opens with an error.
                    this.holder.companyNameState = this.holder.companyNameState
                        ?.copy(companyName, isValidText(companyName), showError = false)
                }

                var registrationNumber: String? = billingInfo.companyRegistrationNumber
                if (billingInfo.companyRegistrationNumber.isBlank()) {
                    registrationNumber = null
                }
                // Unlike the company name, only blank registration numbers are skipped; "---"
                // would be prefilled.
                if (registrationNumber != null) {
                    this.holder.companyRegistrationNumberState = this.holder.companyRegistrationNumberState
                        ?.copy(registrationNumber, isValidText(registrationNumber), showError = false)
                }

                // The full billing info is passed on even when neither field was prefilled.
                state = PageOneFormState.Data(billingInfo)
            }

            this.downstream.emit(state)
        }

    } // end Emitter
}
