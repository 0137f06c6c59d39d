package unnamed

/**
 * The Mixpanel tracker's name mapper (declared nowhere; MixpanelEventTracker names it): it formats event names
 * (called as a function) and property keys and enum-like values (as an [EventNameTransformer], through [toEventPair])
 * the same way, through DashKeyFormatter, as NameMapper does for the TextFormatter side.
 */
class EventNameMapper : EventNameTransformer, (String) -> String {
    private val mapper = DashKeyFormatter()

    override fun format(key: String): String = mapper(key)

    override fun invoke(name: String): String = format(name)
}
