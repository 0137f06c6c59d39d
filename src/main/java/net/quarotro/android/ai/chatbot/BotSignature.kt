/*
 * Holds a user id, epoch and signature, all required when read from JSON.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BotSignature(
    val userId: String,
    val epoch: Long,
    val signature: String,
)
