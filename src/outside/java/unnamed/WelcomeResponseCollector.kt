/*
 * Collects response states for the welcome screen, copying the loading flag into the view model's
 * state and marking errors with the web-view error type.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.update
import net.quarotro.android.welcomescreen.ui.WelcomeScreenErrorType
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel

class WelcomeResponseCollector<T>(val viewModel: WelcomeScreenViewModel) : FlowCollector<ResponseState<T>> {

    override suspend fun emit(response: ResponseState<T>) {
        when {
            // Branches are checked in order, so a response that reports loading never reaches the
            // result or error branches.
            response.hasLoading() -> {
                viewModel.viewStateStream.update { it.copy(isLoading = response.isLoading()) }
            }
            // The !! throws if a result is reported without a value; nothing else is done with the
            // result.
            response.hasResult() -> {
                // The result has to be present when a result is reported
                response.result!!
                println(Unit)
            }
            response.hasError() -> {
                println("response.exception")
                // copy keeps the other view-state fields and replaces only errorType.
                viewModel.viewStateStream.update { it.copy(errorType = WelcomeScreenErrorType.GOOGLE_WEBVIEW_ERROR) }
            }
        }
    }
}
