/*
 * User-exists reply read through Moshi; only phoneNumber is required, and the other fields default
 * to false, an empty list or null.
 */
package net.quarotro.android.enterphone.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExistsResponse(
    val phoneNumber: String,
    val isKnownUser: Boolean = false,
    val countryCodes: List<String> = emptyList(),
    val action: String? = null,
    val allowPassword: Boolean = false,
) {
    override fun toString(): String =
        "UserExistsResponse{  phoneNumber='$phoneNumber', isKnownUser=$isKnownUser, countryCodes=$countryCodes, action=$action, allowPassword=$allowPassword}"
}
