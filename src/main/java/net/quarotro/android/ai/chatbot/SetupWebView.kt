/*
 * Connects a chat WebView to its JavaScript bridge. setupWebView first records an open event. Only
 * when the metadata has a signature does it serialize the authentication, the localized UI strings
 * and the metadata itself to JSON. It then passes these, with the base URL, to a bridge object
 * that page scripts see as "Android", and installs a file-chooser client. Without a signature the
 * WebView gets neither the bridge nor that client.
 */
package net.quarotro.android.ai.chatbot

import android.webkit.WebView
import com.squareup.moshi.Types
import net.quarotro.android.R
import net.quarotro.android.ai.chatbot.decagon.BotAuthentication
import unnamed.ChatbotOpenEvent
import unnamed.ChatbotProvider
import unnamed.ChatbotViewModel
import unnamed.DecagonChatBridge
import unnamed.WebViewConfig

internal fun setupWebView(
    component: ChatbotViewModel,
    webView: WebView,
    metadata: ChatbotMetadata
) {
    val chatbot = component.chatbot
    chatbot.analyticsRecorder.track(ChatbotOpenEvent(1))
    val chatbotProvider = chatbot.chatbotProvider

    val moshi = chatbotProvider.moshi
    // The JavaScript bridge is only registered when the metadata carries a signature
    metadata.signature?.let { signature ->
        val baseUrl = metadata.url?.substringBefore("/mobile") ?: "https://eu.decagon.ai"
        val webViewConfig = WebViewConfig(webView, baseUrl)
        val decagonAppId = signature.userId
        val botAuthJson =
            moshi.adapter(BotAuthentication::class.java)
                .toJson(BotAuthentication(signature.epoch, signature.signature))
        val context = chatbotProvider.context
        // The Map<String, String> type is built explicitly because type arguments are erased at
        // runtime, and Moshi needs the full type to choose a map adapter.
        val value = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val localizationsJson =
            moshi.adapter<Map<String, String>>(
                value
            ).toJson(
                mapOf(
                    "chatbotName" to context.resources.getString(R.string.chatbot_name),
                    "chatTitle" to context.resources.getString(R.string.chatbot_title),
                    "conversationHistoryTitle" to context.resources.getString(R.string.chatbot_conversation_history_title),
                    "newConversation" to context.resources.getString(R.string.chatbot_new_conversation),
                    "noConversations" to context.resources.getString(R.string.chatbot_no_conversations),
                    "inputPlaceholder" to context.resources.getString(R.string.chatbot_input_placeholder)
                )
            )
        val metadataJson = moshi.adapter(ChatbotMetadata::class.java).toJson(metadata)
        val bridgeInterface =
            DecagonChatBridge(
                decagonAppId,
                botAuthJson,
                localizationsJson,
                metadataJson,
                webViewConfig
            )
        // WebView exposes the object only to pages loaded after this call, so the chat page has to
        // be loaded afterwards.
        webView.addJavascriptInterface(bridgeInterface, "Android")
        webView.webChromeClient = ChatbotProvider.FileChooserClient(chatbotProvider.fileChooserHandler)
    }
}
