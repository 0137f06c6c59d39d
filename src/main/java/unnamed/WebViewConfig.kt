/*
 * Pairs a WebView with a base URL string.
 */
package unnamed

import android.webkit.WebView

class WebViewConfig(
    val webView: WebView,
    val baseUrl: String,
)
