/*
 * Sends each onboarding action from a flow to a callback. Completing onboarding calls onBack, and
 * opening a browser tab passes the action's URL to onResult.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.three

import unnamed.OnboardingAction
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    val onBack: () -> Unit,
    val onResult: (String) -> Unit,
) : FlowCollector<OnboardingAction> {

    override suspend fun emit(value: OnboardingAction) {
        // All user actions will be delegated to their respective callbacks
        when (value) {
            is OnboardingAction.OnCompleteOnboarding -> onBack()
            is OnboardingAction.OpenChromeTab -> onResult(value.url)
        }
    }
}
