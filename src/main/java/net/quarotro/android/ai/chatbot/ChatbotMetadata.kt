/*
 * Chatbot session data read from JSON; signature is @Transient, so Moshi skips it and it stays
 * null.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatbotMetadata(
    val token: String,
    val device: DeviceMetadata,
    val profile: ProfileMetadata,
    val activeFeatureFlags: List<String>,
    @Transient val signature: BotSignature? = null,
    val url: String,
)
