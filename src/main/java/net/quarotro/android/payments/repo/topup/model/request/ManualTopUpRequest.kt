/*
 * Request body pairing an auto top-up flag with a whole-number amount.
 */
package net.quarotro.android.payments.repo.topup.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManualTopUpRequest(
    val autoTopUp: Boolean,
    val topUpAmount: Int,
)
