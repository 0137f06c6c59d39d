/*
 * Session with a settable start time, an optional message and source, extending
 * ParkingNoteListener.
 */
package unnamed

interface TimedSession : ParkingNoteListener {
    fun setStartTime(startTime: Long)

    val startTime: Long

    val message: String?

    val source: PaymentDeviceSelectorConfig?
}
