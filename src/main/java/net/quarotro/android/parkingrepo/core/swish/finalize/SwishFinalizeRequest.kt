/*
 * The request body, which nests one Reference under the key authorization.
 */
package net.quarotro.android.parkingrepo.core.swish.finalize

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwishFinalizeRequest(
    val authorization: Reference
)
