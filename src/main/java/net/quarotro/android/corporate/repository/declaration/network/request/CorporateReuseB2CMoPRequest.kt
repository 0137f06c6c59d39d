/*
 * Pairs a private and a corporate billing account id, both required Long values.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateReuseB2CMoPRequest(
    val privateBillingAccountId: Long,
    val corporateBillingAccountId: Long,
)
