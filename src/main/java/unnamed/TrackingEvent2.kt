package unnamed


class TrackingEvent2(val kind: Int) : ConfigSection {
    /**
     * Both branches return an empty map, so properties are empty for every kind.
     */
    override fun properties(): Map<String, AnalyticsParam>
        = when (kind) {
            0 -> emptyMap<String, AnalyticsParam>()
            else -> emptyMap<String, AnalyticsParam>()
        }

    override val name: String
        get() = when (kind) {
            // Any kind other than 1 reports the deactivate-features name.
            1 -> "camera-park-tcs-screen-seen"
            else -> "local-parker-deactivate-ep-features-tapped"
        }
    // (Session 14 wave 26, camerapark5: the companion's two helpers wait in TrackingEvent2.2.kt.)
}
