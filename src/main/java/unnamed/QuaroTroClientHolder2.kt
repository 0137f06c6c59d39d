/*
 * Wraps a single QuaroTroClient instance so that it can be passed around as one value.
 */
package unnamed

import net.quarotro.android.epclient.web.clients.QuaroTroClient

class QuaroTroClientHolder2(
    val client: QuaroTroClient,
)
