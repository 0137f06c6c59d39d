/*
 * Seeds the editable email from the saved view state, then starts watching it. After 200 ms
 * without changes, it sends EmailChanged to the view model if the field differs from the saved
 * email.
 */
package net.quarotro.android.marketingconsent

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import unnamed.MarketingConsentViewState
import androidx.compose.runtime.MutableState

private class EmailDebounceEffect(
    private val savedDetails: State<MarketingConsentViewState>,
    private val emailState: MutableState<String>,
    private val viewModel: MarketingConsentViewModel2
) {

    @OptIn(FlowPreview::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // Seeding first makes the first debounced value match the saved email, so loading the
        // screen sends no event.
        emailState.value = savedDetails.value.userEmail
        // launchIn starts collection in the given scope, so invoke returns at once while watching
        // goes on until the scope is cancelled.
        kotlinx.coroutines.flow.a.m(
            snapshotFlow { emailState.value }
                .debounce(200L)
        )
            .onEach { newEmail ->
                if (emailState.value != savedDetails.value.userEmail) {
                    viewModel.submitAction(MarketingConsentEvent.EmailChanged(newEmail))
                }
            }
            .launchIn(scope)
    }
}
