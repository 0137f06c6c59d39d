/*
 * Wraps a single url string for JSON conversion with Moshi.
 */
package net.quarotro.android.ai.chatbot

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatbotUrl(
  val url: String,
)
