/*
 * Adapts the view model's setupWebView to the two-argument callback that ChatbotContent calls with
 * metadata and a new WebView.
 */
package net.quarotro.android.ai.chatbot

import android.webkit.WebView
import unnamed.ChatbotViewModel

internal class WebViewSetup(
    private val viewModel: ChatbotViewModel,
) : Function2<ChatbotMetadata, WebView, Unit> {
    override fun invoke(metadata: ChatbotMetadata, webView: WebView) {
        viewModel.setupWebView(webView, metadata)
    }
}
