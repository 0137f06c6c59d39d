package net.quarotro.android.summary.repository.declaration.model

import unnamed.JsonClass

/**
 * Both times are optional; a missing or null value leaves the field null.
 */
@JsonClass(generateAdapter = true)
data class SummaryTime(
    val startDate: Long?,
    val endDate: Long?
)
