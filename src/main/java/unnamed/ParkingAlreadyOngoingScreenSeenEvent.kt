package unnamed

class ParkingAlreadyOngoingScreenSeenEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "parking-already-ongoing-screen-seen"

    // The label formatting (TextFormatter2) and the companion's members stand in
    // src/outside/java/unnamed/ParkingAlreadyOngoingScreenSeenEvent.2.kt.
}
