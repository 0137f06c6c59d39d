/*
 * Holds the list of bucket parking durations read from JSON.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketParkingOptions(
    val bucketParkingDurations: List<BucketParkingDuration>
)
