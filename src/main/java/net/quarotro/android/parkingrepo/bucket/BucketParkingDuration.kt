/*
 * Describes one bucket parking duration option with price, request and schedule data; only the
 * fixed-period data is nullable.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketParkingDuration(
    val title: String,
    val amount: Long,
    val type: String,
    val price: BucketParkingPrice,
    val parkingRequestData: BucketParkingRequestData,
    val bucketScheduleData: BucketScheduleData,
    val fixedPeriodBucketData: FixedPeriodBucketData?,
)
