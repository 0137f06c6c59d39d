/*
 * Carries the required connected flag of an expense-management connection status.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateExpenseManagementConnectionStatusResponse(
    val connected: Boolean,
)
