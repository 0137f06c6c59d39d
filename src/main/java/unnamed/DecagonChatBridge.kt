package unnamed

import android.webkit.JavascriptInterface

/**
 * JavaScript bridge for the Decagon chat web view. Once the chat reports that it has loaded,
 * the user and session data are posted to it.
 */
class DecagonChatBridge(
    val userId: String,
    val authJson: String,
    val localizationJson: String,
    val metadataJson: String,
    val webViewWrapper: WebViewConfig
) {

    var loaded = false

    fun postToWebView(key: String, data: String) {
        // Messages posted before the chat reports it has loaded are dropped, not queued.
        if (loaded) {
            val wrapper = webViewWrapper
            val webView = wrapper.webView
                ?: throw IllegalArgumentException("WebView is null, cannot post message to Decagon chatbot.")
            webView.post(PostMessageTask(key, data, wrapper))
        }
    }

    /**
     * Receives messages from the web view's JavaScript.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        when (message) {
            "{\"type\":\"DECAGON_LOADED\"}" -> {
                // Set before posting, or every following post would be dropped.
                loaded = true
                postToWebView("userIdAuth", authJson)
                // Wrapped in quotes so the id reaches the script as a JSON string.
                postToWebView("userId", "\"${userId}\"")
                postToWebView("localizationData", localizationJson)
                postToWebView("metadata", metadataJson)
                postToWebView("startNewConversation", "true")
            }
        }
    }
}
