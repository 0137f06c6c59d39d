/*
 * Turns each login load result into view model updates: a loading state only sets isLoading in the
 * view state, a result records a successful reclaim and emits a navigation effect chosen by
 * country, and anything else records a failed reclaim.
 */
package net.quarotro.android.termsandconditions.mvi.ui

import kotlinx.coroutines.flow.update

import net.quarotro.android.verification.model.LoginResponse

import unnamed.CountryRegistry
import unnamed.LoadResult
import unnamed.ReclaimAccountFailedEvent
import unnamed.ReclaimAccountSucceededEvent
import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector(
    private val viewModel: TermsAndConditionsViewModel
) : FlowCollector<LoadResult<LoginResponse>> {

    override suspend fun emit(value: LoadResult<LoginResponse>) {
        // with(viewModel) resolves viewStateStream, effectFlow, resetAccountTracker and
        // phoneUserHelper on the view model, so the collector holds no state of its own.
        with(viewModel) {
            when {
                // Loading is checked first, so a value reporting both loading and a result only
                // updates isLoading.
                value.hasLoading() -> {
                    viewStateStream.update {
                        it.copy(isLoading = value.isLoading())
                    }
                }

                value.hasResult() -> {
                    // checkNotNull throws IllegalStateException if hasResult is true while result
                    // is still null.
                    val response = checkNotNull(value.result)
                    // A blank action is treated as no action
                    val action = response.action?.takeIf { !it.isBlank() }

                    val effectSender = effectFlow

                    // Success is tracked before the effect is emitted, so the event is recorded
                    // even if emitting suspends.
                    resetAccountTracker.analyticsRecorder.track(ReclaimAccountSucceededEvent())

                    // Only the France ISO code gets the withdrawal effect, and every other country
                    // gets the standard terms effect; both carry the same action, which is null
                    // when blank.
                    when (phoneUserHelper.country.iso) {
                        CountryRegistry.france.iso -> {
                            effectSender.emit(
                                TermsEffect.FrenchWithdrawalNavigateToNextMFVAction(action)
                            )
                        }

                        else -> {
                            effectSender.emit(TermsEffect.TermsNavigateToNextMFVAction(action))
                        }
                    }
                }

                else -> {
                    // Any value with neither loading nor a result is tracked as a failed reclaim
                    // with code 1.
                    resetAccountTracker.analyticsRecorder.track(ReclaimAccountFailedEvent(1))
                }
            }
        }
    }
}
