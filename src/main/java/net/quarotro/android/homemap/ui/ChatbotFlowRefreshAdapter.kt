package net.quarotro.android.homemap.ui

import unnamed.ChatbotFlow

/**
 * Delegates refresh events to the chatbot flow manager.
 */
internal class ChatbotFlowRefreshAdapter(private val chatbotFlow: ChatbotFlow) {
    /**
     * Forwards every invocation to the chatbot flow's refresh, with no debounce or filtering.
     */
    operator fun invoke() {
        chatbotFlow.refresh()
    }
}
