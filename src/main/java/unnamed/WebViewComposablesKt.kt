/*
 * Shows a URL in a full-size Android WebView under a top bar whose back action calls onClose.
 */
package unnamed

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewScreen(url: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier applies only to the Scaffold; the WebView content gets a fresh
    // Modifier.
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBack = onClose) },
        content = {
            WebViewContent(url, Modifier)
        }
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(url: String, modifier: Modifier) {
    // factory builds the WebView once; update calls loadUrl with the current url, so a changed url
    // loads into the same WebView.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // A WebViewClient keeps link navigation inside this WebView instead of handing it
                // to another app.
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                settings.javaScriptEnabled = true // Enable JavaScript (if needed)
            }
        },
        modifier = modifier
            .testTag("b2c_localparker_webview")
            .fillMaxSize(),
        update = { webView ->
            // Load the URL into the WebView
            webView.loadUrl(url)
        }
    )
}
