/*
 * Unwrap chatbot API response bodies: the URL may be null, and a missing token throws.
 */
package net.quarotro.android.ai.chatbot

import unnamed.ChatbotApi

suspend fun getBotUrlOrNull(api: ChatbotApi) = api.fetchChatbotUrl().body()

suspend fun getTokenOrThrow(api: ChatbotApi) =
    api.fetchChatbotToken().body() ?: throw IllegalArgumentException("Failed to get token from BFF")
