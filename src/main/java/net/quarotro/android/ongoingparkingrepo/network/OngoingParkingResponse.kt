/*
 * Holds the parsed JSON body, which has one required array field of ongoing parkings.
 */
package net.quarotro.android.ongoingparkingrepo.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OngoingParkingResponse(
    val ongoingParkings: List<Parking>,
)
