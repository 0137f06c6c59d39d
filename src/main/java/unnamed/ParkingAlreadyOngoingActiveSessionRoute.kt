package unnamed

class ParkingAlreadyOngoingActiveSessionRoute : ConfigSection {
    override val name: String
        get() = "parking-already-ongoing-view-active-session-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    // The companion's composable lambda waits in ParkingAlreadyOngoingActiveSessionRoute.2.kt.
}
