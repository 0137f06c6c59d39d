package unnamed

import net.quarotro.android.parkingrepo.bucket.BucketParkingDuration
import net.quarotro.android.parkingrepo.bucket.BucketParkingOptions
import net.quarotro.android.parkingrepo.bucket.BucketParkingPrice
import net.quarotro.android.parkingrepo.bucket.BucketScheduleData
import net.quarotro.android.parkingrepo.bucket.FixedPeriodBucketData

/**
 * Maps the bucket durations the server offers (BucketParkingRepoImpl.getBucketOptions) to what the
 * duration step shows and starts with.
 */
object BucketParkingOptionsMapper {

    fun map(options: BucketParkingOptions): BucketDurationOptions =
        BucketDurationOptions(options.bucketParkingDurations.map { map(it) })

    private fun map(duration: BucketParkingDuration): BucketDurationOption {
        val requestData = duration.parkingRequestData
        val unitId = requestData.bucketUnitId
        val lengthInMinutes = requestData.bucketLengthInMinutes
        // A duration with a unit and a length is a standard bucket; any other one is started for
        // the period the server gave.
        val requestState = if (unitId != null && lengthInMinutes != null) {
            TimeBucket.StandardBucket(unitId, lengthInMinutes)
        } else {
            TimeBucket.DynamicBucket(requestData.startDate ?: 0L, requestData.endDate ?: 0L)
        }
        return BucketDurationOption(
            title = duration.title,
            amount = duration.amount,
            price = duration.price,
            typeForTracking = duration.type,
            parkingRequestState = requestState,
            // Schedule data counts only where the bucket may be scheduled.
            bucketScheduleData = duration.bucketScheduleData.takeIf { it.allowSchedulingBucket },
            fixedPeriodBucketData = duration.fixedPeriodBucketData,
        )
    }
}

data class BucketDurationOptions(val bucketParkingDurations: List<BucketDurationOption>)

data class BucketDurationOption(
    val title: String,
    val amount: Long,
    val price: BucketParkingPrice,
    val typeForTracking: String,
    val parkingRequestState: TimeBucket,
    val bucketScheduleData: BucketScheduleData?,
    val fixedPeriodBucketData: FixedPeriodBucketData?,
)
