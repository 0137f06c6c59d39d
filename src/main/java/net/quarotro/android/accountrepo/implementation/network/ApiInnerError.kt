/*
 * Error body whose numeric code is optional and null when absent.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiInnerError(
	val code: Long? = null,
)
