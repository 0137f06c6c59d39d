/*
 * Compose screens that show web pages in a WebView. WebViewScreen reads the view model's uiState
 * value and passes it, with close and modifier, to WebViewStateContent inside ComposeFlavorTheme.
 * UrlWebView drives accompanist's WebView from an InAppWebViewState, enables JavaScript on the
 * created view and calls onCloseWebView when the last loaded URL contains the state's closeParam.
 * ScreenContent stacks a private AndroidView-based WebView under a full-size scrim with a large
 * indicator while showLoader is true.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.IndicatorColor
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Box
import android.webkit.WebViewClient
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import net.quarotro.android.inappwebview.viewmodel.InAppWebViewModel
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.indicator

@Composable
fun WebViewScreen(
    close: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InAppWebViewModel = viewModel()
) {
    // The value is read during composition and handed down as is; this function keeps no state of
    // its own.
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

    // Close once the loaded URL contains the close parameter. (The build's accompanist-webview, 0.36, keeps the state's
    // content at the address asked for and follows the page's own navigation in lastLoadedUrl.)
    val currentUrl = state.lastLoadedUrl
    // This check runs once per loaded URL, so recomposition alone does not fire onCloseWebView
    // again. A null closeParam never closes.
    LaunchedEffect(currentUrl, urlState.closeParam) {
        if (currentUrl != null) {
            val closeParam = urlState.closeParam
            // contains is a plain substring match, so closeParam closes the view wherever it
            // appears in the URL, e.g. a closeParam of done matches both a query ending in done=1
            // and a path that contains done.
            if (closeParam != null && currentUrl.contains(closeParam)) {
                onCloseWebView()
            }
        }
    }

    // JavaScript is switched on in onCreated, on the view that accompanist creates for this state.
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

// The web view over a WebViewState (the direct debit page's bank
// verification), its loader drawn over the page in the palette's scrim.
@Composable
fun ScreenContent(
    state: WebViewState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The named url and webViewClient arguments select the private WebView overload below, not
        // accompanist's state-based one.
        WebView(
            url = state.url,
            webViewClient = state.webViewClient,
        )
        // Drawn after the web view inside the Box, so the overlay sits on top of the page.
        if (state.showLoader) {
            WebViewLoadingOverlay()
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebView(
    url: String,
    modifier: Modifier = Modifier,
    webViewClient: WebViewClient,
    chromeClient: WebChromeClient = WebChromeClient(),
) {
    // AndroidView calls factory only when it first creates the view, so a new client pair does not
    // replace the clients of a view that already exists; update is remembered per url, so a new
    // url yields a new updater.
    AndroidView(
        factory = remember(chromeClient, webViewClient) { WebViewFactory2(chromeClient, webViewClient) },
        modifier = modifier,
        update = remember(url) { WebViewUpdater(url) },
    )
}

@Composable
private fun WebViewLoadingOverlay(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier.fillMaxSize().background(
            color = LocalColorPalette.current.scrim.onSurface,
            shape = RectangleShape,
        ),
        contentAlignment = Alignment.Center,
    ) {
        indicator(
            size = IndicatorSize.LARGE,
            color = IndicatorColor.Accent,
        )
    }
}
