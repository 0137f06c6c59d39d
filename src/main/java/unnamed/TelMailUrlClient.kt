package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView client that hands tel: and mailto: links to other apps instead of loading them in the
 * page.
 */
class TelMailUrlClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {

        // A null request or URL leaves url null, so neither prefix matches and the method returns
        // false.
        val url = request?.url?.toString()

        when {
            url?.startsWith("tel:") == true -> {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url)).apply {
                    view?.context?.startActivity(this)
                }

                // True tells the WebView not to load the URL, even when a missing view or context
                // meant nothing was started.
                return true
            }
            url?.startsWith("mailto:") == true -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    view?.context?.startActivity(this)
                }
                return true
            }
        }
        // False lets the WebView load every other URL itself.
        return false

    }
}
