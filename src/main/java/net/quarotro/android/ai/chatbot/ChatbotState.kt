package net.quarotro.android.ai.chatbot

/**
 * Sealed, so a when over these three states needs no else branch.
 */
sealed class ChatbotState {
    data object Loading : ChatbotState()
    data object Error : ChatbotState()
    data class Loaded(
        val metadata: ChatbotMetadata,
    ) : ChatbotState()
}
