/*
 * Maps each billing-info result to one form state and emits it downstream. A null result becomes
 * Empty and Error becomes Error. Success first prefills the company forms on the view model and
 * then emits Content.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import net.quarotro.android.payments.tools.utils.isValidInput
import unnamed.B2BBillingInfoResult
import kotlinx.coroutines.flow.FlowCollector

internal class FormHolderDelegateImplSpecialMapCollector(
    private val collector: FlowCollector<BillogramFormState>,
    private val viewModel: FormHolderDelegateImpl
) : FlowCollector<B2BBillingInfoResult?> {

    override suspend fun emit(value: B2BBillingInfoResult?) {
        val state = when (value) {

            null -> {
                BillogramFormState.Empty
            }

            is B2BBillingInfoResult.Success -> {
                // The company name goes into the main form and the registration number into the
                // secondary form. Each value is written only when present, and isEnabled=false
                // locks that prefilled field against editing.
                val info = value.info

                // "---" is treated as a missing company name
                info.companyName
                    .takeIf { !it.isNullOrBlank() && it != "---" }
                    ?.let { companyName ->
                        viewModel.setMainForm(viewModel.getMainForm()?.copy(
                            value = companyName,
                            isValid = isValidInput(companyName),
                            isEnabled = false,
                        ))
                    }

                // Only a null or blank value skips this step. Unlike the company name, no
                // placeholder text is filtered out here.
                info.companyRegistrationNumber
                    .takeIf { !it.isNullOrBlank() }
                    ?.let { companyRegNumber ->
                        viewModel.setSecondaryForm(viewModel.getSecondaryForm()?.copy(
                            value = companyRegNumber,
                            isValid = isValidInput(companyRegNumber),
                            isEnabled = false,
                        ))
                    }

                // Content is emitted only after both form updates have run, so a downstream
                // collector that reacts to Content sees the forms already prefilled.
                BillogramFormState.Content(info)
            }

            B2BBillingInfoResult.Error -> {
                BillogramFormState.Error
            }
        }

        // Exactly one state is emitted for each upstream value, including null.
        collector.emit(
            value = state
        )
    }
}
