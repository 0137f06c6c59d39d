/*
 * Asks the view model for the terms and conditions, then suspends while collecting its navigation
 * events and routing each one to the back or result callback.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.three

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

suspend fun collectResults(
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    onBack: () -> Unit,
    onResult: (String) -> Unit,
) {
    viewModel.fetchTermsAndConditions()

    // Process all navigation actions
    viewModel.navigationEventsFlow.collect(ResultCollector(onBack, onResult))
}
