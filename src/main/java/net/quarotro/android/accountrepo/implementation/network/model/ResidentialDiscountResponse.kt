/*
 * Discount status response: a required status and an expiration date that may be absent.
 */
package net.quarotro.android.accountrepo.implementation.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResidentialDiscountResponse(
	val status: String,
	val expirationDate: String?,
)
