/*
 * Chrome client that copies a web view's load progress, favicon and page title into the state
 * holder. state must be assigned before any callback arrives, or the lateinit access throws.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

@Deprecated(
    message = "\naccompanist/web is deprecated and the API is no longer maintained. \nWe recommend forking the implementation and customising it to your needs. \nFor more information please visit https://google.github.io/accompanist/web\n"
)
internal class WebViewChromeClient : WebChromeClient() {
    internal lateinit var state: WebViewStateHolder

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Only a load already under way is updated; an Idle state is left alone. Progress 50
        // becomes Loading(0.5).
        if (state.loadingState.value is WebLoadingState.Idle) return
        state.loadingState.value = WebLoadingState.Loading(newProgress / 100.0f)
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.favicon.value = icon
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.title.value = title
    }
}
