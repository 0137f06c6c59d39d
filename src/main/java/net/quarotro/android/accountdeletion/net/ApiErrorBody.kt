package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonClass

/**
 * Shape of an error body: `{"error": {"code": ..., "message": ...}}`.
 */
@JsonClass(generateAdapter = true)
data class ApiErrorBody(
    val error: ApiInnerError,
)
