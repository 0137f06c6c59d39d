/*
 * When invoked, copies the tracker's eventProps into the event's props, eventProperties into
 * peopleProps and userProperties into peoplePropsIncrement.
 */
package unnamed

class MixpanelPropertiesSetter(
    @JvmField val source: AnalyticsTracker6,
    @JvmField val eventProperties: HashMap<String, Any>,
    @JvmField val userProperties: HashMap<String, Any>,
) : Function1<MixPanelEvent, Unit> {

    override fun invoke(event: MixPanelEvent) {
        event.props = source.eventProps
        event.peopleProps = eventProperties
        event.peoplePropsIncrement = userProperties
    }
}
