/*
 * Holds a parking user's required id and optional billing info id.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryParkingUser(
    val id: Long,
    val billingInfoId: Long?
)
