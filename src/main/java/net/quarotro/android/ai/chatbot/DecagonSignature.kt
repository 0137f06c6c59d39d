/*
 * Holds a user id, epoch and signature; Keep stops shrinking from removing it.
 */
package net.quarotro.android.ai.chatbot

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class DecagonSignature(
  val userId: String,
  val epoch: Long,
  val signature: String
)
