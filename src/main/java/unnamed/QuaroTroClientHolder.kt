package unnamed

import net.quarotro.android.epclient.web.clients.QuaroTroClient

/**
 * Holds an [QuaroTroClient].
 */
class QuaroTroClientHolder(
    /**
     * An instance of [QuaroTroClient] for any other class to use.
     */
    val client: QuaroTroClient,
)
