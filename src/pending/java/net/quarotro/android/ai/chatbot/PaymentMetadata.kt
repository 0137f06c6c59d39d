package net.quarotro.android.ai.chatbot

import unnamed.JsonClass

/**
 * A generated adapter reads and writes both fields by their property names.
 */
@JsonClass(generateAdapter = true)
data class PaymentMetadata(
  val paymentMethod: String,
  val isPaymentMethodExpired: Boolean,
)
