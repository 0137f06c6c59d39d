/*
 * Reply to a discount request; either field may be absent or null.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnprAddDiscountResponse(
    val status: String?,
    val rejectionReason: String?,
)
