package net.quarotro.android.ai.chatbot.navigation

import unnamed.ChatbotFlowController

/**
 * The chat page's close: leaves the whole chatbot flow (pops back past the flow's start route). The compiled
 * reference named the controller's member dismissEntireFlow; the controller has it as popBackStack.
 */
class ChatbotDismissFlowReference(private val controller: ChatbotFlowController) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
    }
}
