package unnamed

/**
 * The report-failed-stop flow's done popup's dismissal (ReportFailedStopNavGraph): the flow ends (its navigator pops
 * back to the flow's start route, inclusive), then the stopped parking's summary the flow holds is handed on.
 * Written from its caller: the graph gives it the flow's navigation and the flow's onParkingStopped.
 */
class ReportFailedStopDoneHandler(
    private val actions: PaymentFlowListener,
    private val onDone: (StoppedParkingSummary) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val summary = actions.getState()
        (actions as ReportFailedStopEntry).onComplete()
        summary?.let(onDone)
    }
}
