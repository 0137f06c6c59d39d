/*
 * Writes the IBAN input into the onboarding view model's state when it fits the maximum length;
 * longer input is dropped.
 */
package unnamed

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

class AfterPayInputUpdater(

    private val viewModel: AfterPayDirectDebitOnboardingViewModel,
) : (String) -> Unit {

    override fun invoke(input: String) {

        if (input.length <= viewModel.ibanMaxLength) {

            val stateFlow = viewModel.mutableState

            while (true) {

                val currentValue = stateFlow.value as AfterPayDirectDebitData
                val newValue = currentValue.copy(iban = input)

                // Each pass reads the state afresh and builds a copy from it, looping until d
                // returns true.
                if (stateFlow.d(currentValue, newValue)) break
            }
        }
    }
}
