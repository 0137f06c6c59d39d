/*
 * Holds a validity check reply in which every top-level field may be null, while a present
 * ActionInfo carries three non-null strings.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateOrganizationValidityResponse(
    val reason: String?,
    val showAlert: Boolean?,
    val title: String?,
    val actionInfo: ActionInfo?,
    val type: String?,
) {
    @JsonClass(generateAdapter = true)
    data class ActionInfo(
        val action: String,
        val actionLabel: String,
        val type: String
    )
}
