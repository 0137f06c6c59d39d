/*
 * A time range held as two long values, startDate and endDate.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiTime(
    val startDate: Long,
    val endDate: Long
)
