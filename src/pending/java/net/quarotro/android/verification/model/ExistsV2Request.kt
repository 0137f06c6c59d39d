package net.quarotro.android.verification.model

import unnamed.JsonModel

/**
 * contactMethod is non-null, so its adapter rejects both a missing and a null value.
 */
@JsonModel(generateAdapter = true)
data class ExistsV2Request(
    val contactMethod: String,
)
