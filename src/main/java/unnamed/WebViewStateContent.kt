package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The in-app web screen's body for the view model's state: the loading indicator while the
 * one-time code is fetched, the page once its URL is known, the network error otherwise.
 */
@Composable
internal fun WebViewStateContent(
    modifier: Modifier,
    close: () -> Unit,
    state: ActionResult2<Unit, InAppWebViewState, Throwable>,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (state) {
            is ActionResult2.Loading -> WebViewLoadingIndicator()
            is ActionResult2.Content -> UrlWebView(onCloseWebView = close, urlState = state.value, modifier = Modifier.fillMaxSize())
            is ActionResult2.Error -> GenericNetworkError()
        }
    }
}
