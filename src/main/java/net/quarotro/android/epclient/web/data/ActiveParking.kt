/*
 * Pairs a parking id with its ParkingType, read from the JSON keys type and id.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.parking.flows.common.network.models.ParkingType

import com.squareup.moshi.Json
import unnamed.StringUtils2

data class ActiveParking(
  @Json(name = "type") val type: ParkingType,
  @Json(name = "id") val id: Long,
) {
  override fun toString(): String = StringUtils2.builderOf(id, "[", type.name, " ").append("]").toString()
}
