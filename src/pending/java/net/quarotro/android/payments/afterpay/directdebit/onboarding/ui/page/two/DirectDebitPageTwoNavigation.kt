package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.two

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

suspend fun collectBack(
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    onBack: () -> Unit,
) {
    // Suspends for as long as the caller's scope lives, calling onBack on every navigation event.
    viewModel.navigationEvents.upstream.collect(BackCollector(onBack))
}
