/*
 * Response payload whose only field is the loginUrl string, parsed by
 * ReservationsResponseBodyJsonAdapter.
 */
package net.quarotro.android.reservations.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationsResponseBody(
    val loginUrl: String
)
