/*
 * Describes an error whose fields are all optional and whose reasons nest further entries of the
 * same shape.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InnerError(
    val code: Long? = null,
    val message: String? = null,
    val url: String? = null,
    val reasons: List<InnerError>? = null,
    val localization: Map<String,String>? = null,
)
