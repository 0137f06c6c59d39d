package net.quarotro.android.accountrepo.implementation.network

import unnamed.pr9

/**
 * Request body for adding a private account; its JSON adapter is generated from this annotation.
 */
@pr9(generateAdapter = true)
internal data class ApiAddPrivateAccountBody(
    val countryCode: String,
)
