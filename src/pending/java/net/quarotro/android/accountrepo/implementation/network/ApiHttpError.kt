package net.quarotro.android.accountrepo.implementation.network

import unnamed.pr9

/**
 * Error response wrapper; the details are in the inner error object.
 */
@pr9(generateAdapter = true)
internal data class ApiHttpError(
    val error: ApiInnerError,
)
