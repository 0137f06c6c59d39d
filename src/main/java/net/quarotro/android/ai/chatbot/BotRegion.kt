/*
 * Four region constants, each holding a private string equal to its name.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BotRegion(private val value: String) {
    UNKNOWN("UNKNOWN"),
    EU("EU"),
    US("US"),
    AU("AU"),
}
