/*
 * Creates a WebView that fills its parent, uses a wide viewport, runs JavaScript with DOM storage
 * and hands page events to the two supplied clients.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient



class WebViewFactory2(
    @JvmField val chromeClient: WebChromeClient,
    @JvmField val webViewClient: WebViewClient
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val view = WebView(context)
        // -1 is MATCH_PARENT for both width and height.
        view.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        view.getSettings().setUseWideViewPort(true)
        // Clears session cookies in the process-wide cookie store on every call, not only for this
        // view.
        CookieManager.getInstance().removeSessionCookies(null)
        view.getSettings().setJavaScriptEnabled(true)
        view.getSettings().setDomStorageEnabled(true)
        view.setWebChromeClient(this.chromeClient)
        view.setWebViewClient(this.webViewClient)
        return view
    }
}
