/*
 * Pairs a billing account id with a top-up amount held as an Int.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateTopUpAmountRequest(
    val billingAccountId: Long,
    val topUpAmount: Int,
)
