/*
 * Builds a full URL by appending the endpoint, unchanged, to configuration.mainRealmUrl.
 */
package unnamed

import net.quarotro.android.RuntimeConfiguration

class EndpointResolver(
    @JvmField val configuration: RuntimeConfiguration
) {
    fun buildUrl(endpoint: String): String = "${configuration.mainRealmUrl}$endpoint"
}
