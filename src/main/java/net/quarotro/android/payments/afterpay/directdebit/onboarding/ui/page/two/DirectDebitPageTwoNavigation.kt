package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.two

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

suspend fun collectBack(
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    onBack: () -> Unit,
) {
    // Suspends for as long as the caller's scope lives, calling onBack on every next-page event (page two's Next).
    viewModel.nextPageEventsFlow.collect(BackCollector(onBack))
}
