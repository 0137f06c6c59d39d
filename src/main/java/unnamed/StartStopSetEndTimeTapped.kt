/*
 * A config section with a fixed name and an empty property map.
 */
package unnamed

class StartStopSetEndTimeTapped : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String get() {
        return "start-stop-set-end-time-tapped"
    }
}
