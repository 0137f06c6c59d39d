/*
 * Holds one WelcomeClient in a read-only property.
 */
package unnamed

import net.quarotro.android.epclient.web.clients.WelcomeClient

class WelcomeClientHolder(
    val client: WelcomeClient,
)
