/*
 * Holds a token and an optional decagon signature that can be converted to a BotSignature.
 */
package net.quarotro.android.ai.chatbot

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatbotToken(
  val token: String,
  val decagon: DecagonSignature? = null,
) {
  /**
   * Null when decagon is absent; otherwise copies userId, epoch and signature.
   */
  fun toBotSignature(): BotSignature? = decagon?.run {
    BotSignature(
      userId = userId,
      epoch = epoch,
      signature = signature
    )
  }
}
