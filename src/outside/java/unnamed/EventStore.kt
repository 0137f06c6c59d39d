/*
 * Exposes the injected provider and keeps the latest event, initially null.
 */
package unnamed

import net.quarotro.android.event.EventProvider
import javax.inject.Provider

class EventStore(
    eventProvider: EventProvider,
) {
    var latestEvent: AppEvent? = null

    val events: Provider<AppEvent> = eventProvider
}
