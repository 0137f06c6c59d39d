/*
 * Request body with a required zip code and an expiration date, both strings.
 */
package net.quarotro.android.accountrepo.implementation.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApplyForMauiResidentialDiscountRequest(
	val zipCode: String,
	val expirationDate: String,
)
