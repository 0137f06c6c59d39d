package net.quarotro.android.verification.model

import unnamed.JsonModel

/**
 * isKnownUser is required; countryCodes may be null or absent.
 */
@JsonModel(generateAdapter = true)
data class ExistsV2Response(
    val isKnownUser: Boolean,
    val countryCodes: List<String>?,
)
