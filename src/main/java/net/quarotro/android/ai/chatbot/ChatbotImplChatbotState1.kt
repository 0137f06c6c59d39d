/*
 * Derives the chatbot state from authentication, building metadata only for authenticated users.
 */
package net.quarotro.android.ai.chatbot

import net.quarotro.android.jwt.AuthState
import timber.log.Timber

internal suspend fun ChatbotImpl.chatbotStateFor(authState: AuthState): ChatbotState {
    if (authState !is AuthState.Authenticated) return ChatbotState.Unavailable

    // Failures from createMetadata are logged and reported as Error instead of being thrown.
    return try {
        createMetadata()
    } catch (e: Exception) {
        Timber.e(e, "Error loading chatbot metadata")
        ChatbotState.Error
    }
}
