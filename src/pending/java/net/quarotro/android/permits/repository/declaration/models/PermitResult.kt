package net.quarotro.android.permits.repository.declaration.models

import unnamed.JsonModel

/**
 * Adapter is PermitResultJsonAdapter; the fields have no defaults, so it needs no mask or
 * reflection.
 */
@JsonModel(generateAdapter = true)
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
