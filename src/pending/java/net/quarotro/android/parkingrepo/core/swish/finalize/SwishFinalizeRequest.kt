package net.quarotro.android.parkingrepo.core.swish.finalize

import unnamed.JsonClass

/**
 * Wraps the reference under the single required "authorization" key.
 */
@JsonClass(generateAdapter = true)
data class SwishFinalizeRequest(
    val authorization: Reference
)
