/*
 * Holds a start-parking reply whose three fields are all nullable and default to null.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManualAnprStartParkingResponse(val parkingId: Long? = null, val orderParkingId: String? = null, val message: String? = null) {

}
