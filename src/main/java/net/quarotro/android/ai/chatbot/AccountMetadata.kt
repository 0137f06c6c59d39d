/*
 * Account details read from and written to JSON with Moshi; only isBusinessAccount is required,
 * and every other field may be null or absent.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountMetadata(
    val isBusinessAccount: Boolean,
    val email: String?,
    val phoneNumber: String?,
    val parkingUserId: Long?,
    val billingAccountId: Long?,
    val subscriptionPackage: String?,
    val payment: PaymentMetadata?
)
