/*
 * Holds the expense management availability flag read from JSON.
 */
package net.quarotro.android.accountrepo.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseManagementAvailabilityResponse(
    val isAvailable: Boolean
)
