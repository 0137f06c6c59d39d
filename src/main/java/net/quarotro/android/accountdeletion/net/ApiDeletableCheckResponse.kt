package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonClass

/**
 * Outcome of the account deletable check.
 *
 * - [allReadyForDeletion] is `true` when nothing blocks the deletion of the account.
 * - [errorCodes] is a list of blocker codes, kept as opaque strings here.
 */
@JsonClass(generateAdapter = true)
data class ApiDeletableCheckResponse(
    val allReadyForDeletion: Boolean,
    val errorCodes: List<String>?,
)
