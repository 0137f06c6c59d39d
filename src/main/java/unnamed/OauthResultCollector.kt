package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel

/**
 * Collects the Google login with the auth code: the loading flag follows the request. A successful
 * login moves the screen on through the token state, not here.
 */
class OauthResultCollector(
    private val viewModel: WelcomeScreenViewModel
) : FlowCollector<LoadResult<Unit>> {

    override suspend fun emit(value: LoadResult<Unit>) {
        if (value.hasLoading()) {
            viewModel.viewStateStream.update { it.copy(isLoading = value.isLoading()) }
        } else if (value.hasError()) {
            viewModel.viewStateStream.update { it.copy(isLoading = false) }
        }
    }
}
