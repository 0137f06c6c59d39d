package unnamed

/**
 * The purchase review's bus event 107 (the picked start date, as epoch millis in the event's tag).
 */
class ClockEventHandler(private val owner: PermitPurchasePresenter) : Function1<AnalyticsEvent3, Unit> {
    override fun invoke(event: AnalyticsEvent3){
        val millis = event.tag as Long
        // The raw selection is stored first, so the clamp works on the new value.
        owner.selectedTime = millis
        owner.clampStartTime()
    }
}
