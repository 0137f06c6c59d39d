/*
 * JSON model of a message with optional icon and required text.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    val icon: String?,
    val text: String
)
