package net.quarotro.android.parkingrepo.bucket

import unnamed.pr9

/**
 * Only fixedPeriodBucketData is nullable, so the other six fields must be present in the JSON.
 */
@pr9(generateAdapter = true)
data class BucketParkingDuration(
    val title: String,
    val amount: Long,
    val type: String,
    val price: BucketParkingPrice,
    val parkingRequestData: BucketParkingRequestData,
    val bucketScheduleData: BucketScheduleData,
    val fixedPeriodBucketData: FixedPeriodBucketData?,
)
