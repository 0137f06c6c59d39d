package unnamed

/**
 * endTime and note may be null; all other properties are required.
 */
interface ParkingSessionInfo3 {
    val reference: String
    val startTime: Long
    val endTime: Long?
    val location: EndTimeAdjustment
    val price: PaymentState2
    val note: String?
    val durationMillis: Long
    val longIndex: LongIndexApi
}
