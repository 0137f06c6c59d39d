/*
 * Holds one parking area decoded from the API. It maps the JSON keys "areaNo" and "areaType" onto
 * areaNumber and rawAreaType, and only the last two fields default to null.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiParkingArea(
  @Json(name = "areaNo")
  val areaNumber: Long,
  val areaName: String,
  val signageAreaCode: String?,
  @Json(name = "areaType")
  val rawAreaType: String?,
  val parkingSpotNumber: String?,
  val operatorName: String? = null,
  val typeDescription: String? = null,
)
