package unnamed

/**
 * Posts one message of the app to the chat page, on the web view's thread: its key as the message type and its
 * data (JSON) beside it, for the page's origin only.
 */
class PostMessageTask(
    val key: String,
    val data: String,
    val wrapper: WebViewConfig,
) : Runnable {
    override fun run() {
        wrapper.webView.evaluateJavascript(
            "window.postMessage({\"type\":\"$key\",\"data\":$data}, \"${wrapper.baseUrl}\");",
            null,
        )
    }
}
