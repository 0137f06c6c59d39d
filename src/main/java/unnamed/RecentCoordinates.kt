/*
 * Serializable coordinates result whose fixed @SerialName keeps its serialized type name
 * independent of the Kotlin class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.discovery.recentsrepo.declaration.RecentCoordinates")
data class RecentCoordinates(
    override val latitude: Double,
    override val longitude: Double,
) : AddressSearchResult
