package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.ai.chatbot.navigation.ChatbotNavDestination

/**
 * The chatbot graph's builder (kind 0): its one page, the chat, whose close leaves the whole chatbot flow through
 * the navigator.
 */
class ChatbotGraphContent(
    val navigator: ChatbotFlow,
    val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            0 -> builder.composableRoute((navigator as ChatbotFlowController).state.chat, ChatbotNavDestination(navigator))
        }
    }
}
