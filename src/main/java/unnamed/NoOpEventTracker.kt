/*
 * Tracker that accepts events and does nothing, never running the config block.
 */
package unnamed

class NoOpEventTracker : LegacyTracker {
    override fun trackEvent(
        eventName: String,
        config: MixPanelEvent.() -> Unit,
    ) {
    }
}
