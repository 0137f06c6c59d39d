package unnamed

import java.time.LocalDate

/**
 * Epoch-day bounds of [LocalDate].
 */
object EpochDayBounds {

    /**
     * Zero is also epoch day 1970-01-01 and lies between the bounds.
     */
    const val DEFAULT_VALUE: Int = 0

    /** Epoch day of [LocalDate.MIN]. */
    val MIN_EPOCH_DAY: Long = LocalDate.MIN.toEpochDay()

    /** Epoch day of [LocalDate.MAX]. */
    val MAX_EPOCH_DAY: Long = LocalDate.MAX.toEpochDay()
}
