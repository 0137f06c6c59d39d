/*
 * Handles each load result of the email-exists request made for a ContinueTapped event. On success
 * it tracks the tap with the returned known-user flag, then emits EmailSubmitted so the screen
 * continues. On error it only clears the loading flag.
 */
package net.quarotro.android.enteremail.ui

import kotlinx.coroutines.flow.update
import net.quarotro.android.verification.model.ExistsV2Response
import unnamed.LoadResult
import kotlinx.coroutines.flow.FlowCollector

internal class ExistsResponseCollector<T>(
    private val viewModel: EnterEmailViewModel,
    private val event: EnterEmailEvent.ContinueTapped,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to LoadResult, and any other type throws ClassCastException.
        val loadResult = value as LoadResult<*>

        val response = loadResult.result
        if (loadResult.hasResult()) {
            viewModel.enterEmailScreenTracker.trackContinueTapped(
                isKnownUser = (response as ExistsV2Response).isKnownUser,
                marketCountry = event.countryCode,
                initialType = event.initialType,
            )
            viewModel.effectFlow.emit(
                EnterEmailEffect.EmailSubmitted(
                    isKnownUser = response.isKnownUser,
                    emailAddress = event.emailAddress,
                ),
            )
        } else if (loadResult.hasError()) {
            // Results with neither a result nor an error are ignored, leaving isLoading unchanged.
            viewModel.viewStateStream.update { it.copy(isLoading = false) }
        }
    }
}
