/*
 * Bundles a web page's URL, a loader flag and its WebViewClient.
 */
package unnamed

import android.webkit.WebViewClient

data class WebViewState(
    val url: String,
    val showLoader: Boolean,
    val webViewClient: WebViewClient,
)
