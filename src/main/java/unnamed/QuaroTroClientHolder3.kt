package unnamed

import net.quarotro.android.epclient.web.clients.QuaroTroClient

/**
 * Wraps an QuaroTroClient so it can be passed around as a single value.
 */
class QuaroTroClientHolder3(
    val client: QuaroTroClient,
)
