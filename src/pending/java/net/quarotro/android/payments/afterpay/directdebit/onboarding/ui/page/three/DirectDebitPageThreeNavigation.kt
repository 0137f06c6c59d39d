package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.three

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import unnamed.CompleteAction
import unnamed.ResultAction

suspend fun collectResults(
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    onBack: CompleteAction,
    onResult: ResultAction,
) {
    // Called before collecting, and collect suspends until cancelled, so anything after it would
    // not run while collecting.
    viewModel.onPageThreeStarted()

    // Process all navigation actions
    viewModel.onboardingActions.upstream.collect(ResultCollector(onBack, onResult))
}
