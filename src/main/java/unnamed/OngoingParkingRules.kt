package unnamed

import kotlin.time.Duration.Companion.hours
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType

val ongoingParkingDefault: Int = 0
/**
 * 23 hours in milliseconds; the NL check subtracts one hour, so the effective limit is 22 hours.
 */
val MAX_ADDITIONAL_PARKING_TIME: Long = 23.hours.inWholeMilliseconds

/** Outside NL always true; in NL only while the end time is at most 22 hours after the start time. */
fun OngoingParking.isWithinNlGracePeriod(): Boolean {
    // Case-insensitive, so "nl" and "Nl" also count as NL; any other code, including an empty one,
    // passes outright.
    return !areaCountryCode.equals("NL", ignoreCase = true) ||
            endTime <= startTime + (MAX_ADDITIONAL_PARKING_TIME - 1.hours.inWholeMilliseconds)
}

/** isDurationBased = buy_time | start_stop | start_duration_stop. */
fun OngoingParkingType.isDurationBased(): Boolean {
    // Every other type, including the time-only ones, returns false.
    return this == OngoingParkingType.BUY_TIME ||
            this == OngoingParkingType.START_STOP ||
            this == OngoingParkingType.START_DURATION_STOP
}

/** isTimeOnly = normal_time | personnel_time | residential_time | ext_time. */
fun OngoingParkingType.isTimeOnly(): Boolean {
    return this == OngoingParkingType.NORMAL_TIME ||
            this == OngoingParkingType.PERSONNEL_TIME ||
            this == OngoingParkingType.RESIDENTIAL_TIME ||
            this == OngoingParkingType.EXT_TIME
}
