package unnamed

/**
 * Charging session viewed as a parking session, with start and end as millisecond timestamps.
 */
interface ChargingParkingSession {
    val tariff: LongIndexApi

    val location: UiState

    val vehicle: PaymentButtonState

    val isPaid: Boolean?

    val startTimeMillis: Long

    val endTimeMillis: Long
}
