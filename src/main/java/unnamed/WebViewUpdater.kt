package unnamed

import android.webkit.WebView

/**
 * The web view's update (written from WebViewScreens' WebView, which remembers one per URL): the view loads [url].
 */
class WebViewUpdater(private val url: String) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        view.loadUrl(url)
    }
}
