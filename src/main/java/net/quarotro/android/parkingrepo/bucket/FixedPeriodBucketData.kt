/*
 * Fixed bucket period given by required start and end values.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixedPeriodBucketData(val start: Long, val end: Long)
