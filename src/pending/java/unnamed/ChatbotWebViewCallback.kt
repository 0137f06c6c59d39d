package unnamed

import android.webkit.WebView
import net.quarotro.android.ai.chatbot.ChatbotEvent
import net.quarotro.android.ai.chatbot.ChatbotMetadata

class ChatbotWebViewCallback(
    val onWebViewReady: (ChatbotMetadata, WebView) -> Unit,
    val chatbotEvent: ChatbotEvent
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // The cast throws unless the event is Loaded, so this callback must only be built for that
        // state.
        val event = chatbotEvent as ChatbotEvent.Loaded
        onWebViewReady(event.metadata, webView)
    }
}
