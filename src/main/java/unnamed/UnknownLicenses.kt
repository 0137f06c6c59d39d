/*
 * Serializable name and URL pair, encoded under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.oss.UnknownLicenses")
data class UnknownLicenses(
    val name: String,
    val url: String,
)
