/*
 * Error details whose code and message are both optional and default to null.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val code: Long? = null,
    val message: String? = null
)
