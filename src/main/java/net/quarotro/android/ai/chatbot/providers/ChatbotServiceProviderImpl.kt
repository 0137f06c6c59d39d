/*
 * Looks up the bot URL through the wrapped ChatbotApi, returning null when no result comes back.
 */
package net.quarotro.android.ai.chatbot.providers

import net.quarotro.android.ai.chatbot.getBotUrlOrNull
import unnamed.ChatbotApi

class ChatbotServiceProviderImpl(
    val chatbotService: ChatbotApi,
) {
    suspend fun fetchBotUrl(): String? {
        return getBotUrlOrNull(chatbotService)?.url
    }
}
