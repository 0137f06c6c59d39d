package net.quarotro.android.accountrepo.declaration.network.response

import unnamed.pr9

/**
 * The JSON adapter for this type is the hand-written one in this package.
 */
@pr9(generateAdapter = true)
data class ExpenseManagementAvailabilityResponse(
    val isAvailable: Boolean
)
