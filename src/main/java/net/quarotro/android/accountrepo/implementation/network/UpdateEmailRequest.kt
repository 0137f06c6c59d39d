/*
 * Request body carrying the single required email string.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateEmailRequest(
	val email: String,
)
