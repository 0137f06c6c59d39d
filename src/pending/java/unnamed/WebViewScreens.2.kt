package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

@Composable
fun ScreenContent(
    state: WebViewState,
    modifier: Modifier = Modifier,
) {
    // The web view fills the box; the loader is drawn above it while showLoader is set.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        WebView(
            url = state.url,
            webViewClient = state.webViewClient,
        )
        if (state.showLoader) {
            WebViewLoadingOverlay()
        }
    }
}

/**
 * The suppression covers JavaScript being enabled on the created view.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebView(
    url: String,
    modifier: Modifier = Modifier,
    webViewClient: WebViewClient,
    chromeClient: WebChromeClient = WebChromeClient(),
) {
    // The factory is remembered against both clients, so changing either one gives a new factory
    // instance. The updater is remembered per URL, so a new URL brings a new update callback.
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
    // This full-size overlay background covers the page behind the centred large spinner.
    Box(
        modifier = Modifier.fillMaxSize().getBackgroundModifier(
            colorProvider = LocalColorPalette.current.overlayBackground,
            shape = RectangleShape,
        ),
        contentAlignment = Alignment.Center,
    ) {
        indicator(
            indicatorSize = IndicatorSize.LARGE,
            indicatorColor = IndicatorColor.Accent,
        )
    }
}
