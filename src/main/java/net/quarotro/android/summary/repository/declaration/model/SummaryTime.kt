/*
 * Holds an optional start date and end date, each as a Long.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryTime(
    val startDate: Long?,
    val endDate: Long?
)
