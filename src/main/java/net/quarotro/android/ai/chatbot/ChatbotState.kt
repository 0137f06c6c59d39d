package net.quarotro.android.ai.chatbot

/**
 * Sealed, so a when over these four states needs no else branch.
 */
sealed class ChatbotState {
    data object Loading : ChatbotState()
    data object Error : ChatbotState()
    /** No signed-in user: the chat cannot open. */
    data object Unavailable : ChatbotState()
    data class Loaded(
        val metadata: ChatbotMetadata,
    ) : ChatbotState()
}
