/*
 * Time range given either as a unit id with a length in minutes, or as start and end milliseconds.
 */
package unnamed

sealed interface TimeBucket {
    data class StandardBucket(
        val bucketUnitId: Long,
        val bucketLengthInMinutes: Long,
    ) : TimeBucket

    data class DynamicBucket(
        val startDateMs: Long,
        val endDateMs: Long,
    ) : TimeBucket
}
