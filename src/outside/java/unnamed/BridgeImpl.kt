/*
 * Passes the settings and counter unchanged to the Json superclass constructor.
 */
package unnamed

import kotlinx.serialization.json.Json

class BridgeImpl(
    base: JsonSettings,
    counter: ClockCounterObserver,
) : Json(base, counter)
