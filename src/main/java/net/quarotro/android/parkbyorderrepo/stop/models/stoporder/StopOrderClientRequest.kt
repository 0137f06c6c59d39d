/*
 * Holds a parking id and a parking user id as a Moshi-serialized request body.
 */
package net.quarotro.android.parkbyorderrepo.stop.models.stoporder

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StopOrderClientRequest(
    val parkingId: String,
    val parkingUserId: Long,
) {
}
