package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an empty JSON object gives all nulls.
 */
@JsonClass(generateAdapter = true)
data class BucketParkingRequestData(
    val bucketUnitId: Long?,
    val bucketLengthInMinutes: Long?,
    val startDate: Long?,
    val endDate: Long?
)
