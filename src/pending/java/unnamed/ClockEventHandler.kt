package unnamed

class ClockEventHandler(private val owner: PermitPurchasePresenter) : Function1<AnalyticsEvent3, Unit> {
    override fun invoke(event: AnalyticsEvent3){
        val millis = event.value as Long
        // The raw selection is stored first, so the clamp works on the new value.
        owner.selectedTime = millis
        owner.clampStartTime()
    }
}
