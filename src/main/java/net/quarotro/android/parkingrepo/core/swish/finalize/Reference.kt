/*
 * Holds the three authorization values that ReferenceJsonAdapter reads and writes as one JSON
 * object.
 */
package net.quarotro.android.parkingrepo.core.swish.finalize

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reference(
    val authorizationInitReference: String,
    val billingAccountId: Long,
    val stateKey: String
)
