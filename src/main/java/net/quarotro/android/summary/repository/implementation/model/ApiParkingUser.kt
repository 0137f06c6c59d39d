/*
 * Holds a parking user identified by a required numeric id.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiParkingUser(
  val id: Long,
)
