package net.quarotro.android.accountdeletion.net

import unnamed.JsonClass

/**
 * code is required; message may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ApiInnerError(
    val code: Int,
    val message: String?,
)
