/*
 * Passes a ready WebView, with the metadata of the chatbot state it was made for, to
 * onWebViewReady; the state must be Loaded or the cast throws.
 */
package unnamed

import android.webkit.WebView
import net.quarotro.android.ai.chatbot.ChatbotState
import net.quarotro.android.ai.chatbot.ChatbotMetadata

class ChatbotWebViewCallback(
    val onWebViewReady: (ChatbotMetadata, WebView) -> Unit,
    val chatbotEvent: ChatbotState
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        val event = chatbotEvent as ChatbotState.Loaded
        onWebViewReady(event.metadata, webView)
    }
}
