package unnamed

/**
 * The report-failed-stop flow as its screens and the ongoing ANPR navigator drive it: [setEvent] enters the flow for a
 * parking, [navigateToConfirmation] moves on from the end time, [setState] and [reset] finish it with the stopped
 * parking's summary.
 */
interface PaymentFlowListener {
    fun setState(summary: StoppedParkingSummary)

    fun setEvent(ongoingParking: OngoingParking)

    fun getState(): StoppedParkingSummary?

    fun reset()

    fun navigateToConfirmation()
}
