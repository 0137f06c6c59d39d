package unnamed

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import net.quarotro.android.inappwebview.viewmodel.InAppWebViewModel
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.indicator

/**
 * Screen entry point that passes the model's current UI state and the close callback into the
 * themed content block.
 */
@Composable
fun WebViewScreen(
    close: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InAppWebViewModel = viewModel()
) {
    val state = viewModel.uiState.value

    ComposeFlavorTheme {
        WebViewStateContent(
            modifier = modifier,
            close = close,
            state = state
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun UrlWebView(
    onCloseWebView: () -> Unit,
    urlState: InAppWebViewState,
    modifier: Modifier = Modifier,
) {

    val state = rememberWebViewState(url = urlState.url)

    // Close once the loaded URL contains the close parameter.
    val currentUrl = state.content.getCurrentUrl()
    // This check runs on every recomposition, so onCloseWebView can fire again while the URL still
    // matches. A null closeParam never closes.
    if (currentUrl != null) {
        val closeParam = urlState.closeParam
        if (closeParam != null && currentUrl.contains(closeParam)) {
            onCloseWebView()
        }
    }

    WebView(
        state = state,
        modifier = modifier,
        onCreated = { webView -> webView.settings.javaScriptEnabled = true }
    )
}
@Composable
internal fun GenericNetworkError(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.generic_network_error),
        style = LocalAppTypography.current.bodyMedium,
        color = LocalColorPalette.current.onSurface,
        modifier = modifier
    )
}

@Composable
internal fun WebViewLoadingIndicator(modifier: Modifier = Modifier) {
    indicator(modifier = modifier)
}
