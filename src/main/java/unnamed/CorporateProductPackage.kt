/*
 * Serializable product package record whose serialized type name is fixed by @SerialName, whatever
 * the Kotlin class is called.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.corporate.feature.common.ui.navigation.model.CorporateProductPackage")
data class CorporateProductPackage(
    val id: Long,
    val name: String,
    val title: String,
    val description: String,
    val termsAndConditions: String
)
