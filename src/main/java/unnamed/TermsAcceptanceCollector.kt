package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.quarotro.android.verification.model.TermsResponse
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel

/**
 * Collects the implicit-consent terms for the welcome screen: the loading flag follows the request
 * and the terms text goes into the state.
 */
class TermsAcceptanceCollector(
    private val viewModel: WelcomeScreenViewModel
) : FlowCollector<LoadResult<TermsResponse>> {

    override suspend fun emit(value: LoadResult<TermsResponse>) {
        if (value.hasLoading()) {
            viewModel.viewStateStream.update { it.copy(isLoading = value.isLoading()) }
        } else if (value.hasResult()) {
            viewModel.viewStateStream.update { it.copy(termsText = value.result!!.termsText) }
        }
    }
}
