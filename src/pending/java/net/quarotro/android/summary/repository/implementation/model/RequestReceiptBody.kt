package net.quarotro.android.summary.repository.implementation.model

import unnamed.pr9

/**
 * Both ids are non-null Longs with no defaults, so each must be present in the JSON.
 */
@pr9(generateAdapter = true)
internal data class RequestReceiptBody(
    val parkingId: Long,

    val parkingUserId: Long,
)
