/*
 * Carries an epoch and a signature, with a Moshi-generated JSON adapter.
 */
package net.quarotro.android.ai.chatbot.decagon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BotAuthentication(val epoch: Long, val signature: String)
