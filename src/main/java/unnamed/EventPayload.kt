package unnamed

/**
 * The legacy tracker's properties of an event: the tracked event's properties, the profile's
 * properties to set and the ones to increment (the notification's stop sends "Stopped Parking"
 * with them).
 */
class EventPayload(
    private val trackedEvent: AnalyticsTracker6,
    private val profileProps: HashMap<String, Any>,
    private val incrementProps: HashMap<String, Any>,
) : (MixPanelEvent) -> Unit {
    override fun invoke(event: MixPanelEvent) {
        event.props = trackedEvent.eventProps
        event.peopleProps = profileProps
        event.peoplePropsIncrement = incrementProps
    }
}
