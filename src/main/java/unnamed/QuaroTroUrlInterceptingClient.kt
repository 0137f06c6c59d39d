/*
 * A WebView client that stops the WebView from loading any URL starting with quarotro: by
 * reporting it as handled. A null request or any other URL loads normally.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient


class QuaroTroUrlInterceptingClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        return url != null && url.startsWith("quarotro:")
    }

}
