package net.quarotro.android.verification.model

import unnamed.JsonModel

/**
 * recipient is non-null, so a missing or null value fails parsing.
 */
@JsonModel(generateAdapter = true)
data class GenerateOTPV3Request(
    val recipient: String,
)
