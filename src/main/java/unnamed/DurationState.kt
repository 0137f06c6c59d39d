/*
 * Describes a chosen parking duration as a Fixed, Normal or Scheduled state, each carrying one
 * shared Data record that also serves as a DurationTracker duration option.
 */
package unnamed

import net.quarotro.android.parking.flows.bucket40.duration.viewmodel.DurationTracker

sealed interface DurationState {
    val data: Data

    data class Data(
        val title: String,
        val amount: Long,
        val priceFormatted: String,
        val noCost: Boolean,
        override val type: String,
        val parkingRequestState: TimeBucket
    ) : DurationTracker.DurationOption {
        override val minutes: Long
            get() {
                val f = this.parkingRequestState
                // A standard bucket reports its own bucket length and amount is ignored; any other
                // bucket falls back to amount, so amount 45 gives 45 minutes.
                return if (f is TimeBucket.StandardBucket) {
                    f.bucketLengthInMinutes
                } else {
                    this.amount
                }
            }
    }


    data class Fixed(
        override val data: Data,
        val period: Period,
    ) : DurationState {
        data class Period(
            val startDate: Long,
            val endDate: Long
        )

    }

    data class Normal(
        override val data: Data
    ) : DurationState

    data class Scheduled(
        override val data: Data,
        val scheduleMaxTimeInMinutes: Long?
    ) : DurationState
}
