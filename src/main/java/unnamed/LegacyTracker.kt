/*
 * Declares a deprecated tracking contract: trackEvent takes an event name and a callback that
 * fills in a MixPanelEvent's properties.
 */
package unnamed

import kotlin.ReplaceWith

@Deprecated(
    "Use net.quarotro.events.Tracker instead",
    replaceWith = ReplaceWith("net.quarotro.events.Tracker"),
)
interface LegacyTracker {
    @Deprecated(
        "Use net.quarotro.events.Tracker instead",
        replaceWith = ReplaceWith("net.quarotro.events.Tracker"),
    )
    fun trackEvent(
        event: String,
        properties: (MixPanelEvent) -> Unit,
    )
}
