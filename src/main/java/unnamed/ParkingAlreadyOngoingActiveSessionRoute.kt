package unnamed

class ParkingAlreadyOngoingActiveSessionRoute : ConfigSection {
    override val name: String
        get() = "parking-already-ongoing-view-active-session-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    // The companion's composable lambda stands in src/outside/java/unnamed/ParkingAlreadyOngoingActiveSessionRoute.2.kt.
}
