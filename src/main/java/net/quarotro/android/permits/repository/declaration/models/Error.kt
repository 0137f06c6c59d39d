/*
 * Data class with an optional code and message, both defaulting to null.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(

    val code: Long? = null,

    val message: String? = null
)
