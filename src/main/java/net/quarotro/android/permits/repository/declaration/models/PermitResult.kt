/*
 * Holds one permit entry; since it has no default values, its adapter needs no presence mask.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermitResult(
    val permitAreas: List<PermitArea>,
    val title: String,
    val subtitle: String?,
    val validFromDate: Long,
    val validToDate: Long,
    val remainingTimeText: String?,
    val discountText: String?,
    val vehiclesText: String?,
)
