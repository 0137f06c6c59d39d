package unnamed

/**
 * Sent when the chat page is set up in its web view (kind 1, the chat opened); it carries no properties.
 */
class ChatbotOpenEvent(private val kind: Int) : ConfigSection {
    override val name: String
        get() = "ai-chatbot-opened"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
