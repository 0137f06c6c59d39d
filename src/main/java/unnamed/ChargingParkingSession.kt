package unnamed

/**
 * The park-by-order extend flow's time-based chooser state, as DurationChooserState.TimeBasedDurationChooserData
 * overrides it (tariff, location, vehicle, isPaid, startTimeMillis and endTimeMillis are its
 * config, priceBlockState, paymentButtonState, ctaButtonEnabled, endsTime and selectedDuration, same types).
 */
interface ChargingParkingSession {
    val config: LongIndexApi
    val priceBlockState: UiState
    val paymentButtonState: PaymentButtonState
    val ctaButtonEnabled: Boolean?
    val endsTime: Long
    val selectedDuration: Long
}
