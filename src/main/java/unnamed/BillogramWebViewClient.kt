package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of the direct debit page's bank verification (written from BillogramDirectDebitViewModel,
 * which makes it through [Factory] and listens as [Listener]): a page starting is a URL change, a finished page is
 * loaded (with the id the client was made with), and a failed main page is the page's error.
 */
class BillogramWebViewClient(
    private val listener: Listener,
    private val uniqueId: String,
) : WebViewClient() {

    interface Listener {
        fun onPageLoaded(url: String, uniqueId: String)

        fun onPageError()

        fun onUrlChanged(url: String)
    }

    class Factory {
        fun create(listener: Listener, uniqueId: String): BillogramWebViewClient = BillogramWebViewClient(listener, uniqueId)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        url ?: return
        listener.onUrlChanged(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        url ?: return
        listener.onPageLoaded(url, uniqueId)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) listener.onPageError()
    }
}
