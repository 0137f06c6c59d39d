/*
 * Forwards WebView events to two callbacks. A finished page passes its URL to onPageFinished,
 * unless the URL is null. HTTP errors and SSL errors both go to onError, which gets the raw error
 * object.
 */
package unnamed

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CallbackWebViewClient(
    val onPageFinished: (String) -> Unit,
    val onError: (Any?) -> Unit,
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        // A null URL drops the event, so onPageFinished only ever receives a non-null string.
        url ?: return
        onPageFinished.invoke(url)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // onError is typed Any?, so it receives a WebResourceResponse here (possibly null) and an
        // SslError below, and must check the type itself.
        onError(errorResponse)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        super.onReceivedSslError(view, handler, error)
        onError(error)
    }
}
