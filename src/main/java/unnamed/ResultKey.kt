/*
 * A serializable navigation result key pairing an id with optional extra data, encoded under a
 * fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.navigation.results.NavResult.Key")
data class ResultKey(
    val id: String,
    val extra: String? = null
) {
    override fun toString(): String = "Key(id=$id, extra=$extra)"
}
