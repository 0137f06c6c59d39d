package unnamed

/**
 * Analytics event for a card's impression (ContentCardsViewModel.logCardClick logs the impression on the Braze card
 * and records this), tagged with the placement it appeared in. Declared nowhere in the tree: written from its one
 * caller and its neighbours BrazeAdapterCardSeenEvent and BrazeAdapterCardTappedEvent; the event name follows theirs.
 */
class BrazeAdapterCardViewedEvent(val placement: String) : ConfigSection {
    override val name: String
        get() {
            return "braze-adapter-card-viewed"
        }

    override fun properties(): Map<String, AnalyticsParam> {
        return LinkedHashMap<String, AnalyticsParam>().apply {
            put(
                "placement",
                AnalyticsParam.StringProperty(
                    "placement",
                    placement
                )
            )
        }
    }
}
