package net.quarotro.android.tracker

import unnamed.JsonClass

/**
 * Body sent when asking for a Braze JWT; serialized as a single "userId" field.
 */
@JsonClass(generateAdapter = true)
data class BrazeJwtRequestBody(
    val userId: String
)
