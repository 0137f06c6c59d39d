package unnamed

interface ParkingSessionInfo {
    fun getStatus(): UiState
    fun getArea(): PaymentButtonState
    /**
     * Null when the paid state is unknown, distinct from false.
     */
    fun isPaid(): Boolean?
    fun getRemainingSeconds(): Long
    fun getOptions(): ListView2<TitledToggle>
    fun getEndTime(): Long?
}
