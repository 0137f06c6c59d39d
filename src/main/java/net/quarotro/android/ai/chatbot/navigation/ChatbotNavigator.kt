package net.quarotro.android.ai.chatbot.navigation

import unnamed.ChatNavigation
import unnamed.ChatbotFlow
import unnamed.ChatbotFlowController
import net.quarotro.android.navigation.NavRoute

/**
 * Both navigation actions target the one start route held in state, so the whole chatbot flow
 * enters and leaves as a unit.
 */
class ChatbotNavigator(
    override val state: ChatNavigation,
    private val onNavigate: (NavRoute) -> Unit,
    private val onPopBack: (NavRoute, Boolean) -> Unit,
) : ChatbotFlow, ChatbotFlowController {

    override fun popBackStack() {
        // Pops back to the flow's start route, passing true for the Boolean flag.
        onPopBack(state.start, true)
    }

    // The flow's one public operation: open the chatbot at its start route, single top.
    override fun refresh() {
        onNavigate(state.start)
    }
}
