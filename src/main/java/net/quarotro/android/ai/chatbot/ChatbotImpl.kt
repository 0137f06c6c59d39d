package net.quarotro.android.ai.chatbot

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import net.quarotro.android.ai.chatbot.providers.ChatbotMetadataProviderImpl
import net.quarotro.android.jwt.TokenRepository
import unnamed.DelegatingTracker
import unnamed.ChatbotProvider

class ChatbotImpl(
    val chatbotMetadataProvider: ChatbotMetadataProviderImpl,
    val chatbotProvider: ChatbotProvider,
    val analyticsRecorder: DelegatingTracker,
    tokenRepository: TokenRepository,
) {

    val tokenState = tokenRepository.state()

    /**
     * Holds Unit, so re-setting the same value does not re-emit; it only seeds the combine.
     */
    val refreshSignal = MutableStateFlow(Unit)

    /**
     * The metadata is rebuilt on every token change and every refresh emission, for a signed-in
     * user only (chatbotStateFor). Both flows must emit once before anything is produced.
     */
    val chatbotState: Flow<ChatbotState> = combine(tokenState, refreshSignal) { authState, _ -> chatbotStateFor(authState) }

    internal suspend fun createMetadata(): ChatbotState {
        return ChatbotState.Loaded(chatbotMetadataProvider.getChatbotMetadata())
    }
}
