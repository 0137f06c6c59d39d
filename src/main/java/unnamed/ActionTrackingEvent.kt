package unnamed

/**
 * The local parker initial choice's tap on the local package (TrackingEventSender.onCancel, kind 1): the
 * deactivate-features event, with no properties.
 */
class ActionTrackingEvent(val kind: Int) : ConfigSection {
    override val name: String
        get() = "local-parker-deactivate-ep-features-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
