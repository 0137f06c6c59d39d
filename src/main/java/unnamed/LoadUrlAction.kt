/*
 * Callable that loads the stored URL into whichever WebView it receives.
 */
package unnamed

import android.webkit.WebView

class LoadUrlAction(val url: String) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        webView.loadUrl(url)
    }
}
