/*
 * Onboarding actions: open a URL in a Chrome tab, or finish onboarding.
 */
package unnamed

sealed class OnboardingAction {
    data class OpenChromeTab(val url: String): OnboardingAction()
    data object OnCompleteOnboarding : OnboardingAction()

}
