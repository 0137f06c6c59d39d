/*
 * Holds a payment method and its expiry flag for Moshi serialization.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMetadata(
  val paymentMethod: String,
  val isPaymentMethodExpired: Boolean,
)
