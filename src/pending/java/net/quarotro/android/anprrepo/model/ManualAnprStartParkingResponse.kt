package net.quarotro.android.anprrepo.model

import unnamed.pr9

/**
 * Every field defaults to null, so any subset of the three keys may be absent from the JSON.
 */
@pr9(generateAdapter = true)
internal data class ManualAnprStartParkingResponse(val parkingId: Long? = null, val orderParkingId: String? = null, val message: String? = null) {

}
