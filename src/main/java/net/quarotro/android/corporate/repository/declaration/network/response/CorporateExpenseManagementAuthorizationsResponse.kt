/*
 * Holds the two required URL strings of an expense-management authorization response.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateExpenseManagementAuthorizationsResponse(
    val authenticationUrl: String,
    val redirectUrl: String,
)
