package unnamed

interface ParkingStatus {
    /**
     * @return true if parking is ongoing
     */
    fun isParkingOngoing(): Boolean

    /**
     * @return the current [ParkingTimerState]
     */
    fun getParkingTimerState(): ParkingTimerState

    /**
     * @return true if parking is paused
     */
    fun isPaused(): Boolean

    /**
     * @return true if parking can be extended
     */
    fun isExtendable(): Boolean

    /**
     * Nullable, so callers must handle an undetermined answer as well as true and false.
     */
    fun isPrecheckedAt(timeStampMillis: Long): Boolean?

    /**
     * @return true if session is ended at the moment
     */
    fun isSessionEnded(): Boolean

    /**
     * True when the parking may only be viewed.
     */
    fun isReadOnly(): Boolean
}
