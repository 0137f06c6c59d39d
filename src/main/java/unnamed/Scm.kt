/*
 * Serializable record holding one URL under an explicit serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.oss.Scm")
data class Scm(
    val url: String,
)
