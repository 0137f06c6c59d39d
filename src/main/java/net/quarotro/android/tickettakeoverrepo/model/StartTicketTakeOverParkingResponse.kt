/*
 * Response model that pairs optional garage-door info with optional parking, using a
 * Moshi-generated adapter.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonClass
import net.quarotro.android.parking.flows.common.network.models.Parking

@JsonClass(generateAdapter = true)
data class StartTicketTakeOverParkingResponse(
    val garageDoorInfo: TicketTakeoverGarageDoorInfo?,
    val parking: Parking?,
)
