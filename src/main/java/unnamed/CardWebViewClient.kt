package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.UUID

/**
 * The card form web view's client: tells the callbacks when a page starts and finishes loading,
 * and when the main page fails to load.
 */
class CardWebViewClient(private val callbacks: Callbacks) : WebViewClient() {

    interface Callbacks {
        /** uniqueId tells one page load from another. */
        fun onWebViewPageStarted(url: String, uniqueId: String)

        fun onError()

        fun onPageFinished(url: String)
    }

    fun interface Factory {
        fun create(callbacks: Callbacks): CardWebViewClient
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callbacks.onWebViewPageStarted(url, UUID.randomUUID().toString())
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        callbacks.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failed sub-resources (images, scripts) leave the form usable; only the page itself counts.
        if (request.isForMainFrame) {
            callbacks.onError()
        }
    }
}
